/*
 * Fills the three injected fields of a FollowupStatisticPresenter once it has been constructed:
 * its API service, its account manager and its demo-data repository. Its factory calls
 * injectMembers, which delegates to injectPresenter. The static create method is the usual way to
 * obtain an instance from the three providers.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class PatientSpreadMembersInjector implements dagger.MembersInjector<FollowupStatisticPresenter> {
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    private final javax.inject.Provider<DemoDataRepository> repositoryProvider;

    public PatientSpreadMembersInjector(
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
            javax.inject.Provider<DemoDataRepository> repositoryProvider
    ) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // accepted and the failure shows up as a NullPointerException at the first injection.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(FollowupStatisticPresenter instance) {
        injectPresenter(instance);
    }

    public static dagger.MembersInjector<FollowupStatisticPresenter> create(
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
            javax.inject.Provider<DemoDataRepository> repositoryProvider
    ) {
        return new PatientSpreadMembersInjector(
                apiServiceProvider, accountManagerProvider, repositoryProvider);
    }

    public void injectPresenter(FollowupStatisticPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field is pulled from its provider on every injection, in this order; a provider
        // that throws leaves the later fields unset.
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
        instance.repository = repositoryProvider.get();
    }
}
