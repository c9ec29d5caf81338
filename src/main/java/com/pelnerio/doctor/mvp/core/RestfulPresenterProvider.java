/*
 * Dagger Factory for RestfulPresenter: each get builds a new presenter from the context the
 * provider returns and then applies the members injector to it, so every call yields a distinct
 * instance.
 */
package com.pelnerio.doctor.mvp.core;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RestfulPresenterProvider<T> implements Factory {
    private final MembersInjector<RestfulPresenter<T>> presenterProvider;
    private final Provider<Context> contextProvider;

    public RestfulPresenterProvider(MembersInjector<RestfulPresenter<T>> presenterProvider, Provider<Context> contextProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise null arguments pass
        // through.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point that returns the Factory typed to RestfulPresenter.
     */
    public static <T> Factory<RestfulPresenter<T>> create(MembersInjector<RestfulPresenter<T>> presenterProvider, Provider<Context> contextProvider) {
        return new RestfulPresenterProvider<T>(presenterProvider, contextProvider);
    }

    public RestfulPresenter<T> newPresenter() {
        return MembersInjectors.injectMembers(presenterProvider, new RestfulPresenter<>(contextProvider.get()));
    }

    @Override
    public Object get() {
        return newPresenter();
    }
}
