/*
 * Dagger factory producing a DiagnosisPhaseRepository for the provided Context.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DiagnosisPhaseRepositoryFactory implements Factory<DiagnosisPhaseRepository> {
    private final Provider<Context> contextProvider;

    public DiagnosisPhaseRepositoryFactory(Provider<Context> contextProvider) {
        // Effective only with assertions enabled; otherwise a null provider surfaces as
        // NullPointerException when get is called.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<DiagnosisPhaseRepository> create(Provider<Context> contextProvider) {
        return new DiagnosisPhaseRepositoryFactory(contextProvider);
    }

    @Override
    public DiagnosisPhaseRepository get() {
        // Nothing is cached here: every get builds a new repository, though its phase list lives
        // in a shared static cache.
        return provideDiagnosisPhaseRepository();
    }

    public DiagnosisPhaseRepository provideDiagnosisPhaseRepository() {
        return new DiagnosisPhaseRepository(contextProvider.get());
    }
}
