/*
 * Injects the presenter into a FollowupStatisticalFragment by delegating to MvpFragmentInjector
 * with the single provider passed to create; unlike the activity injectors, it sets no other
 * field. Callers run injectMembers or injectFragment once per fragment.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupStatisticalFragmentMembersInjector implements MembersInjector {
    private final Provider<FollowupStatisticsPresenter> presenterProvider;

    /**
     * The assert runs only with assertions enabled; otherwise a null provider is stored and fails
     * when first used.
     */
    public FollowupStatisticalFragmentMembersInjector(Provider<FollowupStatisticsPresenter> presenterProvider) {
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupStatisticalFragment> create(Provider<FollowupStatisticsPresenter> presenterProvider) {
        return new FollowupStatisticalFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(FollowupStatisticalFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpFragmentInjector.injectFragment(instance, this.presenterProvider);
        }
    }

    @Override
    public void injectMembers(Object o) {
        injectFragment((FollowupStatisticalFragment) o);
    }
}
