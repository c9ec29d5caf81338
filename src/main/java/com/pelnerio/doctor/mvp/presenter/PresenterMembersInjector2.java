/*
 * Dagger members injector for GroupPatientPresenter. It holds providers for the account manager,
 * the demo data repository and the API service. On each injectMembers call it takes a value from
 * every provider and assigns it to the presenter's matching package-visible field. Construction
 * only stores the providers; nothing is fetched until injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector2 implements MembersInjector<GroupPatientPresenter> {
    private final Provider<DoctorAccountManger> accountManager;
    private final Provider<DemoDataRepository> repository;
    private final Provider<ApiService> apiService;

    public PresenterMembersInjector2(Provider<DoctorAccountManger> accountManger,
                                     Provider<DemoDataRepository> repository,
                                     Provider<ApiService> apiService) {
        // These null checks apply only when Java assertions are enabled.
        assert accountManger != null;
        this.accountManager = accountManger;
        assert repository != null;
        this.repository = repository;
        assert apiService != null;
        this.apiService = apiService;
    }

    public static MembersInjector<GroupPatientPresenter> create(Provider<DoctorAccountManger> accountManager,
                                                                Provider<DemoDataRepository> repository,
                                                                Provider<ApiService> apiService) {
        return new PresenterMembersInjector2(accountManager, repository, apiService);
    }

    @Override
    public void injectMembers(GroupPatientPresenter instance) {
        // A null presenter fails fast with a message; otherwise every field is overwritten, even
        // if it was set earlier.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.accountManager = accountManager.get();
        instance.demoDataRepository = repository.get();
        instance.apiService = apiService.get();
    }
}
