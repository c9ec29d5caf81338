/*
 * Fills WaitAlertPresenter's package-private apiService and accountManager fields from two
 * providers; it sits in the presenter's package because those fields are not public.
 * WaitAlertPresenter_Factory calls it on each presenter it constructs.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class WaitAlertPresenter_MembersInjector
        implements dagger.MembersInjector<WaitAlertPresenter> {
    /**
     * Queried once per injectMembers call; whether it returns a shared instance depends on how the
     * provider is bound.
     */
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    public WaitAlertPresenter_MembersInjector(
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        // Checked only when JVM assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }


    public static dagger.MembersInjector<WaitAlertPresenter> create(
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
        return new WaitAlertPresenter_MembersInjector(apiServiceProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(WaitAlertPresenter instance) {
        // A null instance is rejected with an explicit NullPointerException before either provider
        // is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on both providers, so one presenter always receives a fresh
        // lookup of its dependencies.
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }

}
