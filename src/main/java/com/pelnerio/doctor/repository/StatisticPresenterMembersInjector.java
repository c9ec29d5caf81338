/*
 * Sets the package-visible apiService and accountManager fields of a PatientStatisticRepository
 * from two providers. StatisticPresenterFactory calls it on every new repository before handing
 * the repository out.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class StatisticPresenterMembersInjector implements dagger.MembersInjector<PatientStatisticRepository> {
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    public StatisticPresenterMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        // Null providers are rejected here only when assertions are enabled; otherwise they fail
        // later, in injectMembers.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static dagger.MembersInjector<PatientStatisticRepository> create(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        return new StatisticPresenterMembersInjector(apiServiceProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(PatientStatisticRepository instance) {
        // A null target fails fast with a NullPointerException before either provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }
}
