/*
 * Dagger members injector that fills the apiService field of an already built DiseaseCache from a
 * provider.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterManagerInjector implements MembersInjector<DiseaseCache> {

    private final Provider<ApiService> apiServiceProvider;

    public PresenterManagerInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(DiseaseCache instance) {
        // Rejects null up front with a clear message instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked anew on each injection, so whether caches share one ApiService
        // depends on that provider.
        instance.apiService = this.apiServiceProvider.get();
    }

    public static MembersInjector<DiseaseCache> create(Provider<ApiService> apiServiceProvider) {
        return new PresenterManagerInjector(apiServiceProvider);
    }
}
