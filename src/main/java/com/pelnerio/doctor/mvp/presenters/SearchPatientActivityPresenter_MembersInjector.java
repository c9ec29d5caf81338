/*
 * Fills the apiService field of a SearchPatientActivityPresenter from a Provider as Dagger's
 * members-injection step. The constructor and create both produce an injector whose injectMembers
 * assigns the field on an existing presenter. The static injectApiService performs the same
 * assignment without building an injector and without a null check.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPatientActivityPresenter_MembersInjector
        implements MembersInjector<SearchPatientActivityPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public SearchPatientActivityPresenter_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        // The assert only fires when the JVM runs with assertions enabled; otherwise a null
        // provider surfaces as a NullPointerException at the first injection.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(SearchPatientActivityPresenter instance) {
        // A null target is rejected with an explicit NullPointerException instead of failing
        // inside the assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so each presenter receives whatever
        // instance the provider returns at that moment.
        instance.apiService = apiServiceProvider.get();
    }

    public static MembersInjector<SearchPatientActivityPresenter> create(
            Provider<ApiService> apiServiceProvider) {
        return new SearchPatientActivityPresenter_MembersInjector(apiServiceProvider);
    }

    public static void injectApiService(
            SearchPatientActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }
}
