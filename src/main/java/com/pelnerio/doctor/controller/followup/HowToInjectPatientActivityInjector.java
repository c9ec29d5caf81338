/*
 * Fills a HowToInjectPatientActivity's injectable members from two providers. A SettingPresenter
 * provider is handed to MvpActivityInjector, and a DoctorAccountManger is written to the
 * activity's accountManager field. create wraps the providers, and injectMembers only forwards to
 * injectActivity, so both paths do the same work.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HowToInjectPatientActivityInjector
        implements MembersInjector<HowToInjectPatientActivity> {
    private final Provider<SettingPresenter> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public HowToInjectPatientActivityInjector(
            Provider<SettingPresenter> presenterProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        // These asserts are checked only when assertions are enabled; otherwise a null provider is
        // kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<HowToInjectPatientActivity> create(
            Provider<SettingPresenter> presenterProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        return new HowToInjectPatientActivityInjector(
                presenterProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(HowToInjectPatientActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(HowToInjectPatientActivity instance) {
        // Null is rejected first, before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
        // get() runs again on every injection, so whether activities share one account manager
        // depends on the provider's binding.
        instance.accountManager = accountManagerProvider.get();
    }
}
