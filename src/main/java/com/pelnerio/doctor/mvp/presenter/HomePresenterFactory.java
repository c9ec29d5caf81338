/*
 * Supplies HomePresenter instances: get() builds a presenter with a Context from the provider and
 * then hands it to the members injector, which fills its package-private fields before the caller
 * receives it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector,
                                Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public HomePresenter get() {
        // Every get() call builds a new presenter and asks the context provider again.
        return MembersInjectors
                .injectMembers(membersInjector, new HomePresenter(contextProvider.get()));
    }

    public static Factory<HomePresenter> create(
            MembersInjector<HomePresenter> membersInjector, Provider<Context> contextProvider) {
        return new HomePresenterFactory(membersInjector, contextProvider);
    }
}
