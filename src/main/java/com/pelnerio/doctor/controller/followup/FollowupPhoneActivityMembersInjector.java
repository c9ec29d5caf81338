/*
 * Fills the injectable fields of a FollowupPhoneActivity from three providers. A caller gets the
 * injector through create and then calls injectMembers or injectActivity once per activity. The
 * presenter goes in first through MvpActivityInjector, followed by the account manager and the
 * sample-data repository. The providers are kept for the injector's lifetime, and every injection
 * asks each of them again.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.CallPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPhoneActivityMembersInjector implements MembersInjector {
    private final Provider<CallPhonePresenter> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<DemoDataRepository> serviceProvider;

    /**
     * The assert statements run only when assertions are enabled; otherwise a null provider is
     * stored and fails at its first get call.
     */
    public FollowupPhoneActivityMembersInjector(Provider<CallPhonePresenter> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<DemoDataRepository> serviceProvider) {
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;

        this.accountManagerProvider = accountManagerProvider;
        assert serviceProvider != null;

        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<FollowupPhoneActivity> create(Provider<CallPhonePresenter> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<DemoDataRepository> serviceProvider) {
        return new FollowupPhoneActivityMembersInjector(presenterProvider, accountManagerProvider, serviceProvider);
    }

    public void injectActivity(FollowupPhoneActivity instance) {
        // Null is rejected before any provider is consulted, so no value is fetched for a missing
        // target.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectActivity(instance, this.presenterProvider);
            instance.accountManager = this.accountManagerProvider.get();
            instance.sampleDataChecker = this.serviceProvider.get();
        }
    }

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for any object that is not a FollowupPhoneActivity.
        injectActivity((FollowupPhoneActivity) o);
    }
}
