/*
 * Fills the package-visible apiService field of an Icd03Repository from its provider; it throws
 * NullPointerException for a null instance and must run before sync or search uses the service.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class Icd03RepositoryInjector
    implements MembersInjector<Icd03Repository> {
    private final Provider<ApiService> apiServiceProvider;

    public Icd03RepositoryInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<Icd03Repository> create(Provider<ApiService> apiServiceProvider) {
        return new Icd03RepositoryInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(Icd03Repository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
    }
}
