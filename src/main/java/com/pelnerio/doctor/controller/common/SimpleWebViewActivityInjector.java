/*
 * Fills a SimpleWebViewActivity from four javax.inject Providers: a PatientInfoPresenter, a
 * DoctorAccountManger, a LoadingDialog and a PatientRepository. create and the public constructor
 * take them in that order, and injectMembers casts its argument and calls injectActivity. After
 * rejecting a null activity, injectActivity lets MvpActivityInjector.injectPresenter set up the
 * presenter and then assigns accountManager, loadingDialog and infoStore in turn.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientInfoPresenter;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

/**
 * Members injector for {@link SimpleWebViewActivity}
 */
public final class SimpleWebViewActivityInjector
        implements dagger.MembersInjector {

    private final javax.inject.Provider<PatientInfoPresenter> presenterProvider;

    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    private final javax.inject.Provider<LoadingDialog> dialogProvider;

    /**
     * Provides the PatientRepository that ends up in the activity's infoStore field, despite the
     * provider's name.
     */
    private final javax.inject.Provider<PatientRepository> settingsProvider;

    public SimpleWebViewActivityInjector(
            javax.inject.Provider<PatientInfoPresenter> presenterProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
            javax.inject.Provider<LoadingDialog> dialogProvider,
            javax.inject.Provider<PatientRepository> settingsProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // kept and fails at its first get() call during injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static dagger.MembersInjector<SimpleWebViewActivity>
    create(
            javax.inject.Provider<PatientInfoPresenter> presenterProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
            javax.inject.Provider<LoadingDialog> dialogProvider,
            javax.inject.Provider<PatientRepository> settingsProvider) {
        return new SimpleWebViewActivityInjector(presenterProvider, accountManagerProvider, dialogProvider, settingsProvider);
    }

    public void injectActivity(SimpleWebViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // call parent injector
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
        // This and the next two fields are set after the presenter step, each with a fresh get().
        // On a first injection they are therefore still unset while injectPresenter runs.
        instance.accountManager = accountManagerProvider.get();
        instance.loadingDialog = dialogProvider.get();
        instance.infoStore = settingsProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((SimpleWebViewActivity) o);
    }
}
