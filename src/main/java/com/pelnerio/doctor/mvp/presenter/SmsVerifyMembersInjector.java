/*
 * Sets the API service and account manager on a SmsVerifyPresenter after its constructor has run;
 * the factory reaches it through injectMembers, which just delegates to injectPresenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class SmsVerifyMembersInjector implements dagger.MembersInjector<SmsVerifyPresenter> {
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    public SmsVerifyMembersInjector(
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider
    ) {
        // Java asserts run only with assertions enabled, so without them a null provider slips
        // through and fails with a NullPointerException at injection instead.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(SmsVerifyPresenter instance) {
        injectPresenter(instance);
    }

    public static dagger.MembersInjector<SmsVerifyPresenter> create(
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<DoctorAccountManger> accountManagerProvider
    ) {
        return new SmsVerifyMembersInjector(
                apiServiceProvider, accountManagerProvider);
    }

    public void injectPresenter(SmsVerifyPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields come from their providers on each injection; sendSmsCode and checkSmsCode
        // dereference apiService, so neither may run before this.
        instance.apiService = apiServiceProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }
}
