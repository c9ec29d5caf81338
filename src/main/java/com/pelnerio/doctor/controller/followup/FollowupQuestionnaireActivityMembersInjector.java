/*
 * Fills the injectable fields of a FollowupQuestionnaireActivity from three providers. A caller
 * gets the injector through create and then calls injectMembers or injectActivity once per
 * activity. The presenter is injected first through MvpActivityInjector, then the repository is
 * stored in cacheManager and the account manager in accountManager. Every injection asks each
 * provider again.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupQuestionnaireActivityMembersInjector implements MembersInjector {
    private final Provider<QuestionnaireResultPresenter> presenterProvider;
    private final Provider<DemoDataRepository> serviceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    /**
     * Parameter order is presenter, repository, account manager, unlike
     * FollowupPhoneActivityMembersInjector; the asserts run only with assertions enabled,
     * otherwise a null provider fails later at get.
     */
    public FollowupQuestionnaireActivityMembersInjector(Provider<QuestionnaireResultPresenter> presenterProvider, Provider<DemoDataRepository> serviceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
        assert serviceProvider != null;

        this.serviceProvider = serviceProvider;
        assert accountManagerProvider != null;

        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<FollowupQuestionnaireActivity> create(Provider<QuestionnaireResultPresenter> presenterProvider, Provider<DemoDataRepository> serviceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        return new FollowupQuestionnaireActivityMembersInjector(presenterProvider, serviceProvider, accountManagerProvider);
    }

    public void injectActivity(FollowupQuestionnaireActivity instance) {
        // A null target is rejected before any provider is called, so no field is touched.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectActivity(instance, this.presenterProvider);
            instance.cacheManager = this.serviceProvider.get();
            instance.accountManager = this.accountManagerProvider.get();
        }
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((FollowupQuestionnaireActivity) o);
    }
}
