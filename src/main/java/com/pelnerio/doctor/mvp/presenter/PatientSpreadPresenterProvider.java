/*
 * Creates FollowupStatisticPresenter instances: get() constructs one with the provided Context,
 * then lets the members injector set its service, account and repository fields before returning
 * it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientSpreadPresenterProvider implements dagger.internal.Factory<FollowupStatisticPresenter> {
    private final dagger.MembersInjector<FollowupStatisticPresenter> membersInjector;

    private final javax.inject.Provider<Context> contextProvider;

    public PatientSpreadPresenterProvider(
            dagger.MembersInjector<FollowupStatisticPresenter> membersInjector, javax.inject.Provider<Context> contextProvider
    ) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FollowupStatisticPresenter get() {
        // injectMembers returns the same instance it filled, so the caller receives the presenter
        // only after its injected fields have been set.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new FollowupStatisticPresenter(contextProvider.get())
        );
    }

    public static dagger.internal.Factory<FollowupStatisticPresenter> create(
            dagger.MembersInjector<FollowupStatisticPresenter> membersInjector, javax.inject.Provider<Context> contextProvider
    ) {
        return new PatientSpreadPresenterProvider(membersInjector, contextProvider);
    }
}
