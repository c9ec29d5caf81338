/*
 * Dagger factory creating a TherapyPlanRepository from the provided Context.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TherapyPlanRepositoryFactory implements Factory<TherapyPlanRepository> {
    private final Provider<Context> contextProvider;

    public TherapyPlanRepositoryFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        // The assert only guards when assertions are on; a null provider otherwise throws
        // NullPointerException at get.
        this.contextProvider = contextProvider;
    }

    public static Factory<TherapyPlanRepository> create(Provider<Context> contextProvider) {
        return new TherapyPlanRepositoryFactory(contextProvider);
    }

    @Override
    public TherapyPlanRepository get() {
        // Builds a fresh repository each time, while the plan list itself stays in
        // TherapyPlanRepository's static cache.
        return provideTherapyPlanRepository();
    }

    public TherapyPlanRepository provideTherapyPlanRepository() {
        return new TherapyPlanRepository(contextProvider.get());
    }
}
