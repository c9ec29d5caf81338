/*
 * Fills the activity's injected members from two providers: the presenter through the base
 * activity's injector, and the API service directly. injectMembers throws NullPointerException for
 * a null activity. It must run before the activity issues its first request, which uses
 * apiService.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectReviewItemsActivity_MembersInjector implements MembersInjector<SelectReviewItemsActivity> {
  private final Provider<SimpleRestfulPresenter<List<ReviewItemInfo>>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SelectReviewItemsActivity_MembersInjector(
      Provider<SimpleRestfulPresenter<List<ReviewItemInfo>>> presenterProvider,
      Provider<ApiService> apiServiceProvider) {  
    // The providers are checked only when assertions are enabled; otherwise a null provider fails
    // later, when get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SelectReviewItemsActivity> create(
      Provider<SimpleRestfulPresenter<List<ReviewItemInfo>>> presenterProvider,
      Provider<ApiService> apiServiceProvider) {  
      return new SelectReviewItemsActivity_MembersInjector(presenterProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SelectReviewItemsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Sets only the API service and leaves the presenter untouched.
   */
  public static void injectApiService(SelectReviewItemsActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
