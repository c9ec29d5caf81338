/*
 * Dagger members injector that fills a PatientNumberRepository's package-private accountManager
 * and apiService fields from two providers. The factory calls it right after constructing the
 * repository, and each call asks both providers for a value.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientNumberRepositoryMembersInjector implements MembersInjector<PatientNumberRepository> {

	private final Provider<DoctorAccountManger> accountManagerProvider;

	private final Provider<ApiService> apiServiceProvider;

	public PatientNumberRepositoryMembersInjector(Provider<DoctorAccountManger> accountManagerProvider,
	                                              Provider<ApiService> apiServiceProvider) {
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
	}

	public static MembersInjector<PatientNumberRepository> create(Provider<DoctorAccountManger> accountManagerProvider,
	                                                              Provider<ApiService> apiServiceProvider) {
		return new PatientNumberRepositoryMembersInjector(accountManagerProvider, apiServiceProvider);
	}

	@Override
	public void injectMembers(PatientNumberRepository instance) {
		// Fails fast with an explicit message instead of failing on the first field assignment.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// These fields are package-private so that this class, in the same package, can assign
		// them directly.
		instance.accountManager = accountManagerProvider.get();
		instance.apiService = apiServiceProvider.get();
	}

}
