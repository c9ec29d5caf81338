/*
 * Fills an ArticleSendPresenter2's apiService and accountManager fields from two providers;
 * ServicePresenterFactory can run it right after construction.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServicePresenterMembersInjector implements MembersInjector {
    private final Provider<ApiService>          serviceProvider;
    private final Provider<DoctorAccountManger> accountProvider;

    public ServicePresenterMembersInjector(Provider<ApiService> serviceProvider,
                                           Provider<DoctorAccountManger> accountProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails at the first
        // injectFields call.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    public static MembersInjector<ArticleSendPresenter2> create(Provider<ApiService> serviceProvider,
                                                                Provider<DoctorAccountManger> accountProvider) {
        return new ServicePresenterMembersInjector(serviceProvider,
                accountProvider);
    }

    /**
     * Rejects null explicitly. Each call asks both providers again, so whether presenters share
     * these objects depends on how the providers are scoped.
     */
    public void injectFields(ArticleSendPresenter2 presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.apiService = serviceProvider.get();
        presenter.accountManager = accountProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        // Entry point for the raw MembersInjector type: it casts the argument, so any other type
        // throws ClassCastException.
        injectFields((ArticleSendPresenter2) o);
    }
}
