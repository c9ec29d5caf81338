/*
 * Dagger members injector that targets DiagnosisPresenter: it assigns the presenter's
 * package-private apiService field from a Provider, calling get() once per injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StatisticsPresenterInjector implements MembersInjector<DiagnosisPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public StatisticsPresenterInjector(Provider<ApiService> apiServiceProvider) {

        // Only checked when Java assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<DiagnosisPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new StatisticsPresenterInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(DiagnosisPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(DiagnosisPresenter presenter) {
        // A null presenter is rejected before the provider is asked for an ApiService.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.apiService = apiServiceProvider.get();
    }
}
