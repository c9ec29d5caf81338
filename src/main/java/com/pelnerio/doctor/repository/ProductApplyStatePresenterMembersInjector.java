/*
 * Fills the package-visible accountManager and apiService fields of a ProductApplyStatePresenter
 * from two providers. The factory calls it right after construction, so the presenter's load
 * methods can use both fields.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class ProductApplyStatePresenterMembersInjector implements dagger.MembersInjector<ProductApplyStatePresenter> {
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    public ProductApplyStatePresenterMembersInjector(javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
        // Null providers are caught here only when assertions are enabled; otherwise they fail
        // later, in injectMembers.
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static dagger.MembersInjector<ProductApplyStatePresenter> create(javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<ApiService> apiServiceProvider) {
        return new ProductApplyStatePresenterMembersInjector(accountManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(ProductApplyStatePresenter instance) {
        // A null target fails fast, before either provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are queried again on every call, so each presenter receives whatever
        // instance they supply at that moment.
        instance.accountManager = accountManagerProvider.get();
        instance.apiService = apiServiceProvider.get();
    }
}
