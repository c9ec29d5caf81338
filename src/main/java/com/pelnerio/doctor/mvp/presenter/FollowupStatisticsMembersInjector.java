package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;

/**
 * Supplies only accountManager. The presenter's Context arrives through its constructor instead.
 */
public final class FollowupStatisticsMembersInjector implements b.a_2<FollowupStatisticsPresenter> {
    private final c.a.a_2<DoctorAccountManger> accountManagerProvider;

    public FollowupStatisticsMembersInjector(
            c.a.a_2<DoctorAccountManger> accountManagerProvider
    ) {
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(FollowupStatisticsPresenter instance) {
        injectPresenter(instance);
    }

    public static b.a_2<FollowupStatisticsPresenter> create(
            c.a.a_2<DoctorAccountManger> accountManagerProvider
    ) {
        return new FollowupStatisticsMembersInjector(
                accountManagerProvider);
    }

    public void injectPresenter(FollowupStatisticsPresenter instance) {
        // Rejects null with a clear message rather than failing at the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once for each injected presenter.
        instance.accountManager = accountManagerProvider.get();
    }
}
