/*
 * Fills the apiService field of a DiagnoseService from the Provider given at construction. create
 * is a static factory for the same injector, and each injectMembers call asks the provider for a
 * value.
 */
package com.pelnerio.doctor.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.restful.ApiService;

public final class DiagnoseServiceMembersInjector implements MembersInjector<DiagnoseService> {
    private final Provider<ApiService> apiServiceProvider;

    public DiagnoseServiceMembersInjector(Provider<ApiService> apiServiceProvider) {
        // The assert only runs when JVM assertions are enabled. Otherwise a null provider is
        // accepted here and fails later in injectMembers.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(DiagnoseService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        instance.apiService = apiServiceProvider.get();
        
    }

    public static MembersInjector<DiagnoseService> create(Provider<ApiService> apiServiceProvider) {
        return new DiagnoseServiceMembersInjector(apiServiceProvider);
    }
}
