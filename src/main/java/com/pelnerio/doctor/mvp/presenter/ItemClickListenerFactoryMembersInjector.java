/*
 * Dagger members injector that fills the package-visible apiService and accountManager fields of
 * an already built ItemClickListenerFactory, taking one value from each provider per injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class ItemClickListenerFactoryMembersInjector implements dagger.MembersInjector<ItemClickListenerFactory> {

    private final javax.inject.Provider<ApiService> apiService;
    private final javax.inject.Provider<DoctorAccountManger> accountManager;

    public ItemClickListenerFactoryMembersInjector(javax.inject.Provider<ApiService> apiService, javax.inject.Provider<DoctorAccountManger> accountManager) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails later when get() is called on it.
        assert apiService != null;
        this.apiService = apiService;
        assert accountManager != null;
        this.accountManager = accountManager;
    }

    public static dagger.MembersInjector<ItemClickListenerFactory> create(javax.inject.Provider<ApiService> apiService, javax.inject.Provider<DoctorAccountManger> accountManager) { return new com.pelnerio.doctor.mvp.presenter.ItemClickListenerFactoryMembersInjector(apiService, accountManager); }

    public void injectFields(ItemClickListenerFactory instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether instances are shared depends on how the
        // providers are scoped.
        instance.apiService = apiService.get();
        instance.accountManager = accountManager.get();
    }

    @Override
    public void injectMembers(ItemClickListenerFactory instance) {
        injectFields(instance);
    }
}
