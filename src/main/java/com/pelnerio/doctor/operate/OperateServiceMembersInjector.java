/*
 * Dagger members injector for OperateService. It takes a value from each Provider and assigns it
 * to the service's package-private apiService and doctorAccountManager fields. create and the
 * constructor only store the providers; nothing is resolved until injectMembers runs.
 */
package com.pelnerio.doctor.operate;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class OperateServiceMembersInjector implements dagger.MembersInjector<OperateService> {
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    public OperateServiceMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        // Asserts run only when assertions are enabled. Otherwise null providers are stored and
        // fail later, at get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static dagger.MembersInjector<OperateService> create(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        return new OperateServiceMembersInjector(apiServiceProvider, accountManagerProvider);
    }

    public void injectFields(OperateService instance) {
        if (instance == null) {
            // A null target fails at once with an explicit message, before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() again, so whether values are shared depends on how the
            // providers are scoped.
            instance.apiService = apiServiceProvider.get();
            instance.doctorAccountManager = accountManagerProvider.get();
        }
    }

    @Override
    public void injectMembers(OperateService instance) {
        injectFields(instance);

    }
}
