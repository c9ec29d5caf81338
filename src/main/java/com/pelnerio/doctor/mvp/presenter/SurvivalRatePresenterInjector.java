/*
 * Dagger members injector for SurvivalRatePresenter that fills both package-private dependencies,
 * apiService and accountManager, from their providers, calling each provider's get() once per
 * injected presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurvivalRatePresenterInjector implements MembersInjector<SurvivalRatePresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public SurvivalRatePresenterInjector(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {

        // These asserts only run when Java assertions are enabled; without them, a null provider
        // surfaces as a NullPointerException in injectPresenter.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<SurvivalRatePresenter> create(Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
        return new SurvivalRatePresenterInjector(apiServiceProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(SurvivalRatePresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(SurvivalRatePresenter presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are assigned in the same call, so loadSurvivalRates, which uses both, can be
        // called once injection has returned.
        presenter.apiService = apiServiceProvider.get();
        presenter.accountManager = accountManagerProvider.get();
    }
}
