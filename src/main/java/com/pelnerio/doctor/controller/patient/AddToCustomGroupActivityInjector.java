/*
 * Fills the dependency fields of an AddToCustomGroupActivity from three Providers handed in at
 * construction. create wraps the constructor as a typed MembersInjector. injectMembers casts its
 * argument and forwards to injectFields. injectFields calls get on each Provider once per call and
 * assigns the loading dialog, the PatientGroupApi and the account manager, in that order.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddToCustomGroupActivityInjector implements MembersInjector {
    private final Provider<LoadingDialog> dialogManagerProvider;
    private final Provider<PatientGroupApi> groupServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public AddToCustomGroupActivityInjector(
            Provider<LoadingDialog> dialogManagerProvider,
            Provider<PatientGroupApi> groupServiceProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {

        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored and only fails with a NullPointerException when injectFields calls
        // get on it.
        assert dialogManagerProvider != null;
        this.dialogManagerProvider = dialogManagerProvider;
        assert groupServiceProvider != null;
        this.groupServiceProvider = groupServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<AddToCustomGroupActivity> create(
            Provider<LoadingDialog> dialogManagerProvider,
            Provider<PatientGroupApi> groupServiceProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        return new AddToCustomGroupActivityInjector(dialogManagerProvider, groupServiceProvider, accountManagerProvider);
    }

    public void injectFields(AddToCustomGroupActivity addToCustomGroupActivity) {
        // The target is checked before any provider is touched, so a null activity leaves every
        // provider unqueried.
        if (addToCustomGroupActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        addToCustomGroupActivity.loadingDialog = dialogManagerProvider.get();
        // The PatientGroupApi goes into the field named patientService, so match by type, not
        // name, when rewiring.
        addToCustomGroupActivity.patientService = groupServiceProvider.get();
        addToCustomGroupActivity.accountManager = accountManagerProvider.get();
    }

    @Override public void injectMembers(Object instance) {
    // An argument that is not an AddToCustomGroupActivity fails here with ClassCastException
    // before any field is set.
    injectFields((AddToCustomGroupActivity) instance);
  }
}
