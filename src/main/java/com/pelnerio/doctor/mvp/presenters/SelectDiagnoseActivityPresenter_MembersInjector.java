/*
 * Assigns the mApiService field of a SelectDiagnoseActivityPresenter from a Provider, which
 * completes a presenter after its constructor has run. injectMembers rejects null targets, and the
 * static injectMApiService performs the same assignment without building an injector.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDiagnoseActivityPresenter_MembersInjector
        implements MembersInjector<SelectDiagnoseActivityPresenter> {
    private final Provider<ApiService> mApiServiceProvider;

    public SelectDiagnoseActivityPresenter_MembersInjector(
            Provider<ApiService> mApiServiceProvider) {
        assert mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    @Override
    public void injectMembers(SelectDiagnoseActivityPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // searchByKeyword calls this service, so this assignment must happen before any search.
        instance.mApiService = mApiServiceProvider.get();
    }

    public static MembersInjector<SelectDiagnoseActivityPresenter> create(
            Provider<ApiService> mApiServiceProvider) {
        return new SelectDiagnoseActivityPresenter_MembersInjector(mApiServiceProvider);
    }

    public static void injectMApiService(
            SelectDiagnoseActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
        // Unlike injectMembers, this has no null check, so a null instance fails with a
        // NullPointerException on the assignment itself.
        instance.mApiService = mApiServiceProvider.get();
    }
}
