/*
 * Injects an InvitePatientActiveWeiXinOrCompleteInfoActivity from two javax.inject Providers, one
 * for its InvitePatientPresenter and one for its DoctorAccountManger. create wraps the providers.
 * injectMembers casts its argument and calls injectActivity, which rejects null, lets
 * MvpActivityInjector.injectPresenter set up the presenter and then assigns accountManager.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.InvitePatientPresenter;

/**
 * Members injector for {@link InvitePatientActiveWeiXinOrCompleteInfoActivity}
 */
public final class InvitePatientActivityInjector
        implements dagger.MembersInjector {

    /**
     * This provider is handed whole to MvpActivityInjector rather than read here, so the shared
     * MVP helper decides how the presenter is obtained and attached.
     */
    private final javax.inject.Provider<InvitePatientPresenter> presenterProvider;

    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    public InvitePatientActivityInjector(
            javax.inject.Provider<InvitePatientPresenter> presenterProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        // An assert is checked only when Java assertions are enabled. Without them a null provider
        // is stored and fails only when injection first calls it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static dagger.MembersInjector<InvitePatientActiveWeiXinOrCompleteInfoActivity>
    create(
            javax.inject.Provider<InvitePatientPresenter> presenterProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        return new InvitePatientActivityInjector(presenterProvider, accountManagerProvider);
    }

    public void injectActivity(InvitePatientActiveWeiXinOrCompleteInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // call parent injector
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
        // Set after the presenter step, so on a first injection accountManager is still unset
        // while injectPresenter runs.
        instance.accountManager = accountManagerProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((InvitePatientActiveWeiXinOrCompleteInfoActivity) o);
    }
}
