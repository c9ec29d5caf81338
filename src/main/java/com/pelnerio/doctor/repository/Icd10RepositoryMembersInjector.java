/*
 * Sets apiService from apiServiceProvider on an Icd10Repository that is already constructed.
 * injectMembers is the raw entry point and injectApiService does the work.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.ApiService;

public final class Icd10RepositoryMembersInjector implements dagger.MembersInjector {

    private final javax.inject.Provider<ApiService> apiServiceProvider;

    public Icd10RepositoryMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static dagger.MembersInjector<Icd10Repository> create(
            javax.inject.Provider<ApiService> apiServiceProvider) {
        return new Icd10RepositoryMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not an Icd10Repository throws ClassCastException. Null passes the
        // cast and is rejected below.
        injectApiService((Icd10Repository) instance);
    }

    public void injectApiService(Icd10Repository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried again for every instance. The field is assigned directly, so it
        // must not become private.
        instance.apiService = apiServiceProvider.get();
    }
}
