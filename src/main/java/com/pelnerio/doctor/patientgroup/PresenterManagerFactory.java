/*
 * Dagger factory that builds a new DiseaseCache on each get: it constructs the cache with a
 * Context from the provider, then runs the members injector on it. Nothing is cached, so every get
 * yields a separate instance.
 */
package com.pelnerio.doctor.patientgroup;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PresenterManagerFactory implements Factory<DiseaseCache> {

    private final MembersInjector<DiseaseCache> diseaseCacheMembersInjector;

    private final Provider<Context> contextProvider;

    public PresenterManagerFactory(
            MembersInjector<DiseaseCache> diseaseCacheMembersInjector,
            Provider<Context> contextProvider) {
        // With assertions disabled, a null argument is kept and only surfaces when get uses it.
        assert diseaseCacheMembersInjector != null;
        this.diseaseCacheMembersInjector = diseaseCacheMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public DiseaseCache get() {
        // Injection happens after construction, so apiService is still unset while the
        // DiseaseCache constructor runs.
        return MembersInjectors.injectMembers(diseaseCacheMembersInjector, new DiseaseCache(contextProvider.get()));
    }

    public static Factory<DiseaseCache> create(
            MembersInjector<DiseaseCache> diseaseCacheMembersInjector,
            Provider<Context> contextProvider) {
        return new PresenterManagerFactory(diseaseCacheMembersInjector, contextProvider);
    }
}
