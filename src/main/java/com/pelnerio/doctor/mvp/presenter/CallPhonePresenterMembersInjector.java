/*
 * Fills a CallPhonePresenter's package-private apiService and accountManager fields from two
 * providers. CallPhonePresenterFactory runs it right after construction, which is what makes the
 * presenter's request methods usable.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallPhonePresenterMembersInjector
        implements MembersInjector {
    private final Provider<ApiService> serviceProvider;
    private final Provider<DoctorAccountManger> accountProvider;

    public CallPhonePresenterMembersInjector(Provider<ApiService> serviceProvider,
                                             Provider<DoctorAccountManger> accountProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails at the first
        // injectFields call.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    public static MembersInjector<CallPhonePresenter> create(Provider<ApiService> serviceProvider,
                                                             Provider<DoctorAccountManger> accountProvider) {
        return new CallPhonePresenterMembersInjector(serviceProvider,
                accountProvider);
    }

    /**
     * Rejects null explicitly. Each call asks both providers again, so whether presenters share
     * one ApiService or account manager depends on how the providers are scoped.
     */
    public void injectFields(CallPhonePresenter presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.apiService = serviceProvider.get();
        presenter.accountManager = accountProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        // Entry point for the raw MembersInjector type: it casts the argument, so any object that
        // is not a CallPhonePresenter throws ClassCastException.
        injectFields((CallPhonePresenter) o);
    }
}
