/*
 * Builds FollowupPlanDetailPresenter instances for Dagger. Each get() constructs a new presenter
 * from the provided context and runs the given members injector on it, which is where the
 * repository, ApiService and account manager fields would be filled. Nothing is cached, so each
 * presenter keeps its own load guard.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FollowupPlanDetailPresenterFactory implements Factory {
    private final MembersInjector<FollowupPlanDetailPresenter> presenterMembersInjector;
    private final Provider<Context> contextProvider;

    public FollowupPlanDetailPresenterFactory(MembersInjector<FollowupPlanDetailPresenter> presenterMembersInjector,
                                              Provider<Context> contextProvider) {
        // These asserts run only with Java assertions enabled; otherwise a null provider fails
        // later, in createPresenter.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<FollowupPlanDetailPresenter> create(MembersInjector<FollowupPlanDetailPresenter> presenterMembersInjector,
                                                          Provider<Context> contextProvider) {
        return new FollowupPlanDetailPresenterFactory(presenterMembersInjector,
                contextProvider);
    }

    public FollowupPlanDetailPresenter createPresenter() {
        return MembersInjectors.injectMembers(presenterMembersInjector,
                new FollowupPlanDetailPresenter(contextProvider.get()));
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
