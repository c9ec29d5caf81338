/*
 * Dagger members injector for SelectReviewItemsActivity that wires a presenter over a list of
 * ReviewItemInfo and an ApiService. injectActivity checks for null, passes the list provider to
 * MvpActivityInjector.injectPresenter, then sets apiService from its provider. injectMembers
 * delegates to injectActivity.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;

import dagger.MembersInjector;
import java.util.List;
import javax.inject.Provider;

public final class SelectReviewItemsActivityInjector implements
                                                     MembersInjector<SelectReviewItemsActivity> {
  private final Provider<RestfulPresenter<List<ReviewItemInfo>>> listProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SelectReviewItemsActivityInjector(
      Provider<RestfulPresenter<List<ReviewItemInfo>>> listProvider,
      Provider<ApiService> apiServiceProvider) {
    // Assertions are usually disabled at run time, so these checks may not run, and a null
    // provider would only show up at injection.
    assert listProvider != null;
    this.listProvider = listProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SelectReviewItemsActivity> create(
      Provider<RestfulPresenter<List<ReviewItemInfo>>> listProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SelectReviewItemsActivityInjector(listProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SelectReviewItemsActivity instance) {
    injectActivity(instance);
  }
  public void injectActivity(SelectReviewItemsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, this.listProvider);
    // This is a direct field write, so apiService on the activity must stay non-private.
    instance.apiService = this.apiServiceProvider.get();
  }
}
