package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() yields a separate repository, each with its own refresh guard. Sharing one requires
 * a scope outside this factory.
 */
public final class PatientNumberRepositoryFactory implements Factory<PatientNumberRepository> {
	private final MembersInjector<PatientNumberRepository> repositoryProvider;

	private final Provider<Context> contextProvider;

	public PatientNumberRepositoryFactory(MembersInjector<PatientNumberRepository> repositoryProvider,
	                                      Provider<Context> contextProvider) {
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	public static Factory<PatientNumberRepository> create(MembersInjector<PatientNumberRepository> repositoryProvider,
	                                                      Provider<Context> contextProvider) {
		return new PatientNumberRepositoryFactory(repositoryProvider, contextProvider);
	}

	@Override
	public PatientNumberRepository get() {
		// The repository is constructed first, then accountManager and apiService are filled.
		// load() and refresh() need both fields.
		return MembersInjectors.injectMembers(repositoryProvider, new PatientNumberRepository(contextProvider.get()));
	}
}
