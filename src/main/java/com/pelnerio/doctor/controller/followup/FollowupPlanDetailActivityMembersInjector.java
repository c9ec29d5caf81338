/*
 * Fills the injectable fields of a FollowupPlanDetailActivity from two providers: the presenter
 * through MvpActivityInjector first, then the account manager. Callers build it with create and
 * call injectMembers or injectActivity once per activity, and each call asks both providers again.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupPlanDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupPlanDetailActivityMembersInjector implements MembersInjector {
    private final Provider<FollowupPlanDetailPresenter> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    /**
     * The asserts are checked only with assertions enabled; without them a null provider is kept
     * and surfaces as a NullPointerException at injection time.
     */
    public FollowupPlanDetailActivityMembersInjector(Provider<FollowupPlanDetailPresenter> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<FollowupPlanDetailActivity> create(Provider<FollowupPlanDetailPresenter> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        return new FollowupPlanDetailActivityMembersInjector(presenterProvider, accountManagerProvider);
    }

    public void injectActivity(FollowupPlanDetailActivity instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectActivity(instance, this.presenterProvider);
            instance.accountManager = this.accountManagerProvider.get();
        }
    }

    /**
     * The cast means passing anything other than a FollowupPlanDetailActivity throws
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object o) {
        injectActivity((FollowupPlanDetailActivity) o);
    }
}
