/*
 * Acts as a Dagger members injector that sets the mApiService field of a DiagnoseService from the
 * provider given at construction. injectMembers rejects a null target, while the static
 * injectMApiService sets the field on the given instance without that check.
 */
package com.pelnerio.doctor.service;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnoseService_MembersInjector
        implements MembersInjector<DiagnoseService> {
    private final Provider<ApiService> mApiServiceProvider;

    public DiagnoseService_MembersInjector(Provider<ApiService> mApiServiceProvider) {
        assert mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    public static MembersInjector<DiagnoseService> create(Provider<ApiService> mApiServiceProvider) {
        return new DiagnoseService_MembersInjector(mApiServiceProvider);
    }

    @Override
    public void injectMembers(DiagnoseService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get once for each injection, so whether services share one ApiService depends on
        // the provider's scope.
        instance.mApiService = mApiServiceProvider.get();
    }

    public static void injectMApiService(DiagnoseService instance, Provider<ApiService> mApiServiceProvider) {
        instance.mApiService = mApiServiceProvider.get();
    }

}
