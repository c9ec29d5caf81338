/*
 * Dagger factory for MainActivityPresenter. It constructs the presenter with the Context from its
 * provider, then has the members injector set the six repository and manager fields, so all of
 * them are assigned before get() returns the instance.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class MainActivityPresenterFactory implements dagger.internal.Factory<MainActivityPresenter> {
    private final dagger.MembersInjector<MainActivityPresenter> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public MainActivityPresenterFactory(dagger.MembersInjector<MainActivityPresenter> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null argument is stored
        // without any check.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<MainActivityPresenter> create(dagger.MembersInjector<MainActivityPresenter> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        return new MainActivityPresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public MainActivityPresenter get() {
        // Each call builds a new presenter from the provider's current Context, then hands it with
        // the injector to dagger.internal.MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new MainActivityPresenter(contextProvider.get()));
    }
}
