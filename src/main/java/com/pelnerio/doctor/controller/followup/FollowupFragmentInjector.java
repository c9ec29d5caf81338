/*
 * Injects a FollowupFragment's presenter from a FollowupDailyPresenter provider by handing the
 * work to MvpFragmentInjector; injectMembers only forwards to injectFragment.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupDailyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowupFragmentInjector
        implements MembersInjector<FollowupFragment> {
    private final Provider<FollowupDailyPresenter> presenterProvider;

    public FollowupFragmentInjector(
            Provider<FollowupDailyPresenter> presenterProvider) {
        // This is checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowupFragment> create(
            Provider<FollowupDailyPresenter> presenterProvider) {
        return new FollowupFragmentInjector(
                presenterProvider);
    }

    @Override
    public void injectMembers(FollowupFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(FollowupFragment instance) {
        // A null fragment is rejected here, before the provider is passed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not a presenter, so when get() is called and how many
        // presenters result is left to MvpFragmentInjector.
        MvpFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
