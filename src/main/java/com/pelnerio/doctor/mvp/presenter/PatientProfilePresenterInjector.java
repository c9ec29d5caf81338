/*
 * Dagger members injector that sets MedicalRecordPresenter's apiService field from a Provider.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientProfilePresenterInjector implements MembersInjector<MedicalRecordPresenter> {

    private final Provider<ApiService> apiServiceProvider;

    public PatientProfilePresenterInjector(Provider<ApiService> apiServiceProvider) {
        // Asserts run only when assertions are enabled, so a null provider may instead fail later
        // inside injectPresenter.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<MedicalRecordPresenter> create(
            Provider<ApiService> apiServiceProvider) {
        return new PatientProfilePresenterInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(MedicalRecordPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * A null instance is rejected before any field is touched. The Provider is queried on every
     * injection, so whether presenters share one ApiService depends on that provider's scope.
     */
    public void injectPresenter(MedicalRecordPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
    }
}
