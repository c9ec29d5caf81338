/*
 * Dagger factory that builds a new PatientGroupRepository on each get: it constructs the
 * repository with a Context from the provider, then runs the members injector on it before
 * returning it. No instance is cached, so two calls to get give two separate repositories.
 */
package com.pelnerio.doctor.patientgroup;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<PatientGroupRepository> {

    private final MembersInjector<PatientGroupRepository> patientGroupRepositoryMembersInjector;

    private final Provider<android.content.Context> contextProvider;

    public PresenterFactory(
            MembersInjector<PatientGroupRepository> patientGroupRepositoryMembersInjector,
            Provider<android.content.Context> contextProvider) {
        // Assertions run only when enabled on the JVM, so with them off a null argument is stored
        // and only surfaces when get uses it.
        assert patientGroupRepositoryMembersInjector != null;
        this.patientGroupRepositoryMembersInjector = patientGroupRepositoryMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PatientGroupRepository get() {
        // The constructor receives only the Context; injected fields are filled in afterwards, so
        // they are still unset while the constructor runs.
        return MembersInjectors.injectMembers(patientGroupRepositoryMembersInjector, new PatientGroupRepository(contextProvider.get()));
    }

    public static Factory<PatientGroupRepository> create(
            MembersInjector<PatientGroupRepository> patientGroupRepositoryMembersInjector,
            Provider<Context> contextProvider) {
        return new PresenterFactory(patientGroupRepositoryMembersInjector, contextProvider);
    }
}
