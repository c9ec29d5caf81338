/*
 * Dagger factory for InvitePatientPresenter. It constructs the presenter with the Context from its
 * provider, then has the members injector set the account manager and API service fields, so both
 * are assigned before get() returns the instance.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class InvitePatientPresenterFactory implements dagger.internal.Factory<InvitePatientPresenter> {
    private final dagger.MembersInjector<InvitePatientPresenter> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public InvitePatientPresenterFactory(dagger.MembersInjector<InvitePatientPresenter> membersInjector, javax.inject.Provider<Context> contextProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null argument is stored
        // without any check.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<InvitePatientPresenter> create(dagger.MembersInjector<InvitePatientPresenter> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        return new InvitePatientPresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public InvitePatientPresenter get() {
        // Each call builds a new presenter from the Context the provider returns now, then hands
        // it with the injector to dagger.internal.MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new InvitePatientPresenter(contextProvider.get()));
    }
}
