/*
 * Dagger factory that builds a PatientNumberRepository from the provider's Context and then runs
 * its members injector, which fills the accountManager and apiService fields. Each get call
 * creates and injects a new instance, so callers never receive an object whose dependencies are
 * still unset.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatientNumberRepositoryFactory implements Factory<PatientNumberRepository> {
	private final MembersInjector<PatientNumberRepository> membersInjector;

	private final Provider<Context> contextProvider;

	public PatientNumberRepositoryFactory(MembersInjector<PatientNumberRepository> membersInjector,
	                                      Provider<Context> contextProvider) {
		// These asserts run only when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	public static Factory<PatientNumberRepository> create(MembersInjector<PatientNumberRepository> membersInjector,
	                                                      Provider<Context> contextProvider) {
		return new PatientNumberRepositoryFactory(membersInjector, contextProvider);
	}

	@Override
	public PatientNumberRepository get() {
		// Injection follows construction because the constructor sets only the context; without
		// it, load and refresh would read null accountManager and apiService fields.
		return MembersInjectors.injectMembers(membersInjector, new PatientNumberRepository(contextProvider.get()));
	}
}
