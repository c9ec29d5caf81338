/*
 * Fills the dependency fields of an ImPatientMessageActivity from five javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor and the static create method only
 * store the providers, and nothing is fetched until injectMembers runs, which delegates to
 * injectActivity. That method first passes the presenter provider to MvpActivityInjector. It then
 * writes each remaining provider's get() result straight into an activity field, so those fields
 * must be visible to this package.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientChatPresenter2;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.ShareServiceConfig;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class ImPatientMessageInjector implements dagger.MembersInjector<ImPatientMessageActivity> {
    /**
     * Providers are held instead of instances, so each injection asks the provider again; whether
     * that gives a new object depends on how the provider was built.
     */
    private final javax.inject.Provider<PatientChatPresenter2> presenterProvider;
    private final javax.inject.Provider<ShareServiceConfig> dataServiceProvider;
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
    private final javax.inject.Provider<DemoDataRepository> userServiceProvider;
    private final javax.inject.Provider<LoadingDialog> dialogProvider;

    public ImPatientMessageInjector(
            javax.inject.Provider<PatientChatPresenter2> presenterProvider,
            javax.inject.Provider<ShareServiceConfig> dataServiceProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
            javax.inject.Provider<DemoDataRepository> userServiceProvider,
            javax.inject.Provider<LoadingDialog> dialogProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and only fails once injection calls it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
    }

    public static dagger.MembersInjector<ImPatientMessageActivity> create(
            javax.inject.Provider<PatientChatPresenter2> presenterProvider,
            javax.inject.Provider<ShareServiceConfig> dataServiceProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
            javax.inject.Provider<DemoDataRepository> userServiceProvider,
            javax.inject.Provider<LoadingDialog> dialogProvider) {
        return new ImPatientMessageInjector(presenterProvider, dataServiceProvider, accountManagerProvider, userServiceProvider, dialogProvider);
    }

    @Override
    public void injectMembers(final ImPatientMessageActivity instance) {
        injectActivity(instance);
    }

    /**
     * A null target is rejected before any provider is queried.
     */
    public void injectActivity(ImPatientMessageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivity(instance, presenterProvider);
        // The field names do not match the provider names: the ShareServiceConfig goes into
        // patientChecker and the DemoDataRepository into sampleDataChecker.
        instance.patientChecker = dataServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
        instance.sampleDataChecker = userServiceProvider.get();
        instance.progressDialog = dialogProvider.get();
    }
}
