/*
 * Dagger members injector for PatientDetailPresenter3. After construction it sets four
 * package-visible fields from four providers: the API service, the account manager, the patient
 * repository and the demo data repository.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class PatientDetailPresenterMembersInjector implements dagger.MembersInjector<PatientDetailPresenter3> {

    private final javax.inject.Provider<ApiService> apiService;
    private final javax.inject.Provider<DoctorAccountManger> accountManager;
    /**
     * The provider names differ from the target fields: patientDetailService feeds patientService
     * and patientCacheStore feeds localDataService.
     */
    private final javax.inject.Provider<PatientRepository> patientDetailService;
    private final javax.inject.Provider<DemoDataRepository> patientCacheStore;

    public PatientDetailPresenterMembersInjector(javax.inject.Provider<ApiService> apiService, javax.inject.Provider<DoctorAccountManger> accountManager, javax.inject.Provider<PatientRepository> patientDetailService, javax.inject.Provider<DemoDataRepository> patientCacheStore) {
        // These asserts run only with assertions enabled, so in a normal run a null provider is
        // stored and fails on first injection.
        assert apiService != null;
        this.apiService = apiService;
        assert accountManager != null;
        this.accountManager = accountManager;
        assert patientDetailService != null;
        this.patientDetailService = patientDetailService;
        assert patientCacheStore != null;
        this.patientCacheStore = patientCacheStore;
    }

    public static dagger.MembersInjector<PatientDetailPresenter3> create(javax.inject.Provider<ApiService> apiService, javax.inject.Provider<DoctorAccountManger> accountManager, javax.inject.Provider<PatientRepository> patientDetailService, javax.inject.Provider<DemoDataRepository> patientCacheStore) { return new com.pelnerio.doctor.mvp.presenter.PatientDetailPresenterMembersInjector(apiService, accountManager, patientDetailService, patientCacheStore); }

    public void injectFields(PatientDetailPresenter3 instance) {
        // A null target fails at once with a NullPointerException, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, so whether instances are shared or fresh
        // depends on how the providers are scoped.
        instance.api = apiService.get();
        instance.accountManager = accountManager.get();
        instance.patientService = patientDetailService.get();
        instance.localDataService = patientCacheStore.get();
    }

    @Override
    public void injectMembers(PatientDetailPresenter3 instance) {
        injectFields(instance);
    }
}
