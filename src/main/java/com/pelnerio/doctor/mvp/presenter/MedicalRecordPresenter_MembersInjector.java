/*
 * Fills MedicalRecordPresenter2's injected fields: the account manager, the API service and the
 * repository, each taken from its own provider. The fields are package-private, so this class can
 * assign them directly because it is in the same package.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MedicalRecordPresenter_MembersInjector
		implements
			MembersInjector<MedicalRecordPresenter2> {
	private final Provider<DoctorAccountManger> accountManagerProvider;
	private final Provider<ApiService> apiServiceProvider;
	private final Provider<DemoDataRepository> recordRepositoryProvider;

	public MedicalRecordPresenter_MembersInjector(
			Provider<DoctorAccountManger> accountManagerProvider,
			Provider<ApiService> apiServiceProvider,
			Provider<DemoDataRepository> recordRepositoryProvider) {
		// Null providers are caught only when assertions are enabled.
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert recordRepositoryProvider != null;
		this.recordRepositoryProvider = recordRepositoryProvider;
	}

	public static MembersInjector<MedicalRecordPresenter2> create(
			Provider<DoctorAccountManger> accountManagerProvider,
			Provider<ApiService> apiServiceProvider,
			Provider<DemoDataRepository> recordRepositoryProvider) {
		return new MedicalRecordPresenter_MembersInjector(accountManagerProvider,
				apiServiceProvider, recordRepositoryProvider);
	}

	@Override
	public void injectMembers(MedicalRecordPresenter2 instance) {
		// A null instance fails with NullPointerException instead of being skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection asks every provider again. Whether instances are shared depends on the
		// provider's scope.
		instance.accountManager = accountManagerProvider.get();
		instance.apiService = apiServiceProvider.get();
		instance.recordRepository = recordRepositoryProvider.get();
	}
}
