/*
 * Fills the dependency fields of a CurrentTreatmentListActivity from four providers kept from
 * construction. injectMembers forwards to inject, which throws on a null target. Otherwise it
 * hands the TreatmentPresenter provider to MvpActivityInjector.injectActivity, then fills
 * progressDialog, accountManager and treatmentCache in that order from one get call each. The
 * DemoDataRepository from dataProvider lands in the field named treatmentCache.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.TreatmentPresenter;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentTreatmentListActivityInjector implements MembersInjector<CurrentTreatmentListActivity> {
    private final Provider<TreatmentPresenter> presenterProvider;
    private final Provider<LoadingDialog> dialogProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<DemoDataRepository> dataProvider;

    public CurrentTreatmentListActivityInjector(
            Provider<TreatmentPresenter> presenterProvider,
            Provider<LoadingDialog> dialogProvider,
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<DemoDataRepository> dataProvider) {
        // These asserts check only when assertions are enabled. Otherwise a null provider is
        // accepted here and fails with a NullPointerException when inject calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<CurrentTreatmentListActivity> create(
            Provider<TreatmentPresenter> presenterProvider,
            Provider<LoadingDialog> dialogProvider,
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<DemoDataRepository> dataProvider) {
        return new CurrentTreatmentListActivityInjector(presenterProvider, dialogProvider, accountManagerProvider, dataProvider);
    }

    @Override
    public void injectMembers(CurrentTreatmentListActivity instance) {
        this.inject(instance);
    }

    public void inject(CurrentTreatmentListActivity instance) {
        // The null check comes first, so no provider is asked for a value on a rejected call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // If the presenter step throws, none of the three fields below are written.
            MvpActivityInjector.injectActivity(instance, presenterProvider);
            instance.progressDialog = dialogProvider.get();
            instance.accountManager = accountManagerProvider.get();
            instance.treatmentCache = dataProvider.get();
        }
    }
}
