/*
 * Dagger members injector for PatientGroupRepository: it holds four providers and, on
 * injectMembers, writes the account manager, ApiService, PatientNumberRepository and
 * DemoDataRepository into the repository's fields. It is meant to run after construction, as
 * PresenterFactory does with a MembersInjector of this type, so those fields stay unset until it
 * runs.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<PatientGroupRepository> {

    private final Provider<DoctorAccountManger> accountManagerProvider;

    private final Provider<ApiService> apiServiceProvider;

    /**
     * Supplies the repository's field named cache, whose type is PatientNumberRepository.
     */
    private final Provider<PatientNumberRepository> cacheProvider;

    private final Provider<DemoDataRepository> demoDataProvider;

    public PresenterMembersInjector(
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<PatientNumberRepository> cacheProvider,
            Provider<DemoDataRepository> demoDataProvider) {
        // With assertions disabled, a null provider is kept and only fails with
        // NullPointerException when injectMembers calls get on it.
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert demoDataProvider != null;
        this.demoDataProvider = demoDataProvider;
    }

    @Override
    public void injectMembers(PatientGroupRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field takes a fresh provider.get result per injection, written in this order, so an
        // exception from one provider leaves the later fields unset.
        instance.accountManager = this.accountManagerProvider.get();
        instance.apiService = this.apiServiceProvider.get();
        instance.cache = this.cacheProvider.get();
        instance.demoData = this.demoDataProvider.get();
    }

    /**
     * Same as the constructor; the providers are not called until injectMembers.
     */
    public static MembersInjector<PatientGroupRepository> create(
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<PatientNumberRepository> cacheProvider,
            Provider<DemoDataRepository> demoDataProvider) {
        return new PresenterMembersInjector(
                accountManagerProvider,
                apiServiceProvider,
                cacheProvider,
                demoDataProvider);
    }
}
