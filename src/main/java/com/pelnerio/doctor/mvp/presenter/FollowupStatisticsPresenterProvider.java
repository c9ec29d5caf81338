/*
 * Builds a FollowupStatisticsPresenter from the provided Context, then runs the members injector
 * on it, so every instance returned by get() already has its injected field set.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class FollowupStatisticsPresenterProvider implements dagger.internal.Factory<FollowupStatisticsPresenter> {
    private final dagger.MembersInjector<FollowupStatisticsPresenter> membersInjector;

    private final javax.inject.Provider<Context> contextProvider;

    public FollowupStatisticsPresenterProvider(
            dagger.MembersInjector<FollowupStatisticsPresenter> membersInjector, javax.inject.Provider<Context> contextProvider
    ) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FollowupStatisticsPresenter get() {
        // The constructor runs first and calls getApplicationContext on the provided value, so
        // that provider must not yield null; injectMembers fills the instance and returns the same
        // one.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new FollowupStatisticsPresenter(contextProvider.get())
        );
    }

    public static dagger.internal.Factory<FollowupStatisticsPresenter> create(
            dagger.MembersInjector<FollowupStatisticsPresenter> membersInjector, javax.inject.Provider<Context> contextProvider
    ) {
        return new FollowupStatisticsPresenterProvider(membersInjector, contextProvider);
    }
}
