/*
 * Injects an MdtSelectListActivity in two steps. The presenter provider for a list of
 * ProductDetailInfo goes to the shared MvpActivityInjector helper, then the ApiService is obtained
 * from its provider and written into the activity's apiService field. create and the constructor
 * are equivalent ways to build it, and injectMembers simply forwards to injectActivity.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtSelectListActivityInjector implements MembersInjector<MdtSelectListActivity> {
  private final Provider<RestfulPresenter<List<ProductDetailInfo>>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;

  public MdtSelectListActivityInjector(
      Provider<RestfulPresenter<List<ProductDetailInfo>>> presenterProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts are checked only when assertions are enabled; without them a null provider is
    // accepted here and surfaces as a NullPointerException inside injectActivity.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MdtSelectListActivity> create(
      Provider<RestfulPresenter<List<ProductDetailInfo>>> presenterProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MdtSelectListActivityInjector(presenterProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MdtSelectListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MdtSelectListActivity instance) {
    if (instance == null) {
      // The null check comes first, so neither provider is touched for a null target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(
        instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
  }
}
