/*
 * Dagger factory that builds a DemoDataRepository from a provided Context.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DemoDataRepositoryFactory implements Factory<DemoDataRepository> {
    private final Provider<Context> contextProvider;

    public DemoDataRepositoryFactory(Provider<Context> contextProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider fails later
        // with NullPointerException inside get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<DemoDataRepository> create(Provider<Context> contextProvider) {
        return new DemoDataRepositoryFactory(contextProvider);
    }

    @Override
    public DemoDataRepository get() {
        // Each get creates a new repository, but the static caches in DemoDataRepository still
        // keep loaded data shared.
        return provideDemoDataRepository();
    }

    public DemoDataRepository provideDemoDataRepository() {
        return new DemoDataRepository(contextProvider.get());
    }
}
