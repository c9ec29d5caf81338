/*
 * Fills the account-manager field of a FollowupStatisticsPresenter after the constructor has run;
 * the factory reaches it through injectMembers, which just delegates to injectPresenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;

public final class FollowupStatisticsMembersInjector implements dagger.MembersInjector<FollowupStatisticsPresenter> {
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    public FollowupStatisticsMembersInjector(
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider
    ) {
        // Java asserts run only when assertions are enabled, so otherwise a null provider is
        // accepted here and fails with a NullPointerException at the first injection.
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(FollowupStatisticsPresenter instance) {
        injectPresenter(instance);
    }

    public static dagger.MembersInjector<FollowupStatisticsPresenter> create(
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider
    ) {
        return new FollowupStatisticsMembersInjector(
                accountManagerProvider);
    }

    public void injectPresenter(FollowupStatisticsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The value is fetched from the provider on each injection; whether every presenter gets
        // its own manager depends on the binding's scope.
        instance.accountManager = accountManagerProvider.get();
    }
}
