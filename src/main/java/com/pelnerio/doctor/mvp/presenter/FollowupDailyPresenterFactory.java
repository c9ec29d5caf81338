/*
 * Builds FollowupDailyPresenter instances for Dagger. Each get() constructs a new presenter from
 * the provided context, then runs the given members injector on it before returning it. Nothing is
 * cached, so each call yields a separate presenter with its own EventBus registration lifecycle.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FollowupDailyPresenterFactory implements Factory {
    private final MembersInjector<FollowupDailyPresenter> presenterMembersInjector;
    private final Provider<Context> contextProvider;

    public FollowupDailyPresenterFactory(MembersInjector<FollowupDailyPresenter> presenterMembersInjector,
                                         Provider<Context> contextProvider) {
        // These asserts run only with Java assertions enabled; otherwise a null provider fails
        // later, in createPresenter.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<FollowupDailyPresenter> create(MembersInjector<FollowupDailyPresenter> presenterMembersInjector,
                                                     Provider<Context> contextProvider) {
        return new FollowupDailyPresenterFactory(presenterMembersInjector,
                contextProvider);
    }

    public FollowupDailyPresenter createPresenter() {
        return MembersInjectors.injectMembers(presenterMembersInjector,
                new FollowupDailyPresenter(contextProvider.get()));
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
