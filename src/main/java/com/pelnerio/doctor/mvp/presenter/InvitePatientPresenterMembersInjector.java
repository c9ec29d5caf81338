/*
 * Sets InvitePatientPresenter's two package-private dependency fields from providers.
 * InvitePatientPresenterFactory runs it right after constructing the presenter, so these fields
 * are filled before the factory hands the presenter out.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class InvitePatientPresenterMembersInjector implements dagger.MembersInjector<InvitePatientPresenter> {
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    public InvitePatientPresenterMembersInjector(javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
            javax.inject.Provider<ApiService> apiServiceProvider) {
        // The asserts check only when assertions are enabled. Otherwise a null provider is stored
        // and fails only when injectMembers calls get() on it.
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static dagger.MembersInjector<InvitePatientPresenter> create(javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
        javax.inject.Provider<ApiService> apiServiceProvider) {
        return new InvitePatientPresenterMembersInjector(accountManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(InvitePatientPresenter instance) {
        // Unlike the asserts above, this check runs even with assertions disabled, so a null
        // instance is rejected with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection. Whether it returns a shared or a new object
        // depends on its binding.
        instance.accountManager = accountManagerProvider.get();
        instance.apiService = apiServiceProvider.get();
    }
}
