package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Builds a new presenter on every get, each with a Context from contextProvider. No instance is
 * cached.
 */
public final class FollowupStatisticsPresenterProvider implements b.a.a_2<FollowupStatisticsPresenter> {
    private final b.a_2<FollowupStatisticsPresenter> membersInjector;

    private final c.a.a_2<Context> contextProvider;

    public FollowupStatisticsPresenterProvider(
            b.a_2<FollowupStatisticsPresenter> membersInjector, c.a.a_2<Context> contextProvider
    ) {
        // These asserts are skipped unless assertions are enabled, so null providers are otherwise
        // accepted.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FollowupStatisticsPresenter get() {
        return b.a.b_2.a(
                membersInjector, new FollowupStatisticsPresenter(contextProvider.get())
        );
    }

    public static b.a.a_2<FollowupStatisticsPresenter> create(
            b.a_2<FollowupStatisticsPresenter> membersInjector, c.a.a_2<Context> contextProvider
    ) {
        return new FollowupStatisticsPresenterProvider(membersInjector, contextProvider);
    }
}
