/*
 * Sets the API service, account manager and new-profit provider fields of a
 * MyAccountActivityPresenter from Dagger providers held since construction. injectMembers must run
 * before the presenter's methods use those fields. getAccountInfo reads apiService and
 * accountManger, and checkIsShowRedDot reads newProfitInfoProvider. The factory in this package
 * applies an injector of this type right after calling the constructor.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivityPresenter_MembersInjector
        implements MembersInjector<MyAccountActivityPresenter> {
    /**
     * Providers are kept rather than values, so each injection asks them again for the current
     * binding.
     */
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DoctorAccountManger> accountMangerProvider;
    private final Provider<NewProfitInfoProvider> newProfitInfoProvider;

    public MyAccountActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
            Provider<DoctorAccountManger> accountMangerProvider,
            Provider<NewProfitInfoProvider> newProfitInfoProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is kept
        // and fails at its first get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountMangerProvider != null;
        this.accountMangerProvider = accountMangerProvider;
        assert newProfitInfoProvider != null;
        this.newProfitInfoProvider = newProfitInfoProvider;
    }

    public static MembersInjector<MyAccountActivityPresenter> create(
            Provider<ApiService> apiServiceProvider,
            Provider<DoctorAccountManger> accountMangerProvider,
            Provider<NewProfitInfoProvider> newProfitInfoProvider) {
        return new MyAccountActivityPresenter_MembersInjector(
                apiServiceProvider, accountMangerProvider, newProfitInfoProvider);
    }

    @Override
    public void injectMembers(MyAccountActivityPresenter instance) {
        // Null targets are refused before any provider is consulted, so nothing is created for
        // them.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
        instance.accountManger = accountMangerProvider.get();
        instance.newProfitInfoProvider = newProfitInfoProvider.get();
    }

    /**
     * Single-field setters with no null check on instance. Each one leaves the other two fields
     * untouched.
     */
    public static void injectApiService(MyAccountActivityPresenter instance,
            Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }

    public static void injectAccountManger(MyAccountActivityPresenter instance,
            Provider<DoctorAccountManger> accountMangerProvider) {
        instance.accountManger = accountMangerProvider.get();
    }

    public static void injectNewProfitInfoProvider(MyAccountActivityPresenter instance,
            Provider<NewProfitInfoProvider> newProfitInfoProvider) {
        instance.newProfitInfoProvider = newProfitInfoProvider.get();
    }
}
