/*
 * Injects a FollowupResultActivity: the FollowupResultHistoryPresenter provider goes to
 * MvpActivityInjector.injectPresenter, and the ApiService provider is resolved into the activity's
 * apiService field. create is the factory callers use to obtain the injector.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupResultHistoryPresenter;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupResultActivityInjector implements MembersInjector<FollowupResultActivity> {
    private final Provider<FollowupResultHistoryPresenter> presenter;
    private final Provider<ApiService> apiService;

    public FollowupResultActivityInjector(Provider<FollowupResultHistoryPresenter> presenter, Provider<ApiService> apiService) {
        assert presenter != null;
        this.presenter = presenter;
        assert apiService != null;
        this.apiService = apiService;
    }

    @Override
    public void injectMembers(FollowupResultActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself, not an instance, is passed on, so MvpActivityInjector decides when
        // get() is called; this presenter step runs before apiService is set.
        MvpActivityInjector.injectPresenter(activity, presenter);
        activity.apiService = apiService.get();
    }

    public static MembersInjector<FollowupResultActivity> create(Provider<FollowupResultHistoryPresenter> presenter, Provider<ApiService> apiService) {
        return new FollowupResultActivityInjector(presenter, apiService);
    }
}
