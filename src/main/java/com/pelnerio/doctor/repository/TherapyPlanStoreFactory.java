/*
 * Dagger factory that creates a LegacySearchHistoryStore from the provided Context.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TherapyPlanStoreFactory implements Factory<LegacySearchHistoryStore> {
    private final Provider<Context> contextProvider;

    public TherapyPlanStoreFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        // Guarded only when assertions are enabled; a null provider otherwise fails at the first
        // get.
        this.contextProvider = contextProvider;
    }

    public static Factory<LegacySearchHistoryStore> create(Provider<Context> contextProvider) {
        return new TherapyPlanStoreFactory(contextProvider);
    }

    @Override
    public LegacySearchHistoryStore get() {
        // No caching in this factory: each get returns a newly constructed
        // LegacySearchHistoryStore.
        return provideTherapyPlanStore();
    }

    public LegacySearchHistoryStore provideTherapyPlanStore() {
        return new LegacySearchHistoryStore(contextProvider.get());
    }
}
