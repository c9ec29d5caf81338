/*
 * Members injector for MedicalPresenter that sets three fields from providers: the API service,
 * the patient repository and the account manager. The same presenter instance is mutated in place,
 * so it must have been constructed before injection, and each call asks each provider once.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class SyncConfirmStateMembersInjector implements dagger.MembersInjector<MedicalPresenter> {
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<PatientRepository> patientRepositoryProvider;
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    public SyncConfirmStateMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<PatientRepository> patientRepositoryProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails only when injectMembers calls get() on it.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert patientRepositoryProvider != null;
        this.patientRepositoryProvider = patientRepositoryProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static dagger.MembersInjector<MedicalPresenter> create(javax.inject.Provider<ApiService> apiServiceProvider,
        javax.inject.Provider<PatientRepository> patientRepositoryProvider,
        javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        return new SyncConfirmStateMembersInjector(apiServiceProvider, patientRepositoryProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(MedicalPresenter instance) {
        // This check runs even with assertions disabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
        // The PatientRepository provider feeds the field named doctorRepository. The names differ,
        // but the field's type must accept a PatientRepository for this assignment to compile.
        instance.doctorRepository = patientRepositoryProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }
}
