/*
 * Dagger members injector that sets a FollowupPresenter's apiService field from a provider;
 * injectMembers and injectFields do the same work.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

public final class PatientPresenterMembersInjector2 implements dagger.MembersInjector<FollowupPresenter> {
    private final javax.inject.Provider<ApiService> apiServiceProvider;

    public PatientPresenterMembersInjector2(javax.inject.Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(FollowupPresenter instance) {
        injectFields(instance);
    }

    public void injectFields(FollowupPresenter instance) {
        // The null check comes before the provider is touched, so a null instance never triggers
        // provider.get().
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again for every presenter. Whether presenters share one ApiService
        // depends on that provider's scope.
        instance.apiService = apiServiceProvider.get();
    }

    public static dagger.MembersInjector<FollowupPresenter> create(javax.inject.Provider<ApiService> apiServiceProvider) {
        return new PatientPresenterMembersInjector2(apiServiceProvider);
    }
}
