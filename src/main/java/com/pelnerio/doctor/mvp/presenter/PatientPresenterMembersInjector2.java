package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

public final class PatientPresenterMembersInjector2 implements b.a_2<FollowupPresenter> {
    private final c.a.a_2<ApiService> apiServiceProvider;

    /**
     * The assert only checks when assertions are enabled; otherwise a null provider is stored
     * without complaint.
     */
    public PatientPresenterMembersInjector2(c.a.a_2<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(FollowupPresenter instance) {
        injectFields(instance);
    }

    /**
     * Null is rejected with NullPointerException. apiService must stay visible to this package for
     * the assignment to compile, and apiServiceProvider.get() runs on every injection.
     */
    public void injectFields(FollowupPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
    }

    public static b.a_2<FollowupPresenter> create(c.a.a_2<ApiService> apiServiceProvider) {
        return new PatientPresenterMembersInjector2(apiServiceProvider);
    }
}
