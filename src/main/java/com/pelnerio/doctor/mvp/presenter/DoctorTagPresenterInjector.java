/*
 * Dagger members injector that fills the package-private apiService field of a DoctorTagPresenter
 * from a Provider, calling get() once per injected instance.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DoctorTagPresenterInjector implements MembersInjector<DoctorTagPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public DoctorTagPresenterInjector(Provider<ApiService> apiServiceProvider) {

        // The assert only checks when Java assertions are enabled; otherwise a null provider fails
        // later, inside injectPresenter.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<DoctorTagPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new DoctorTagPresenterInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(DoctorTagPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(DoctorTagPresenter presenter) {
        // A null presenter throws NullPointerException before the provider is touched.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.apiService = apiServiceProvider.get();
    }
}
