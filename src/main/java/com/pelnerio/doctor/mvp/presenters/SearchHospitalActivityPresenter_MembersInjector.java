/*
 * Fills the presenter's injected apiService field from a provider. The factory applies it right
 * after construction, and it can also be applied to an instance that already exists. Each
 * injection calls the provider again.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHospitalActivityPresenter_MembersInjector implements MembersInjector<SearchHospitalActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchHospitalActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SearchHospitalActivityPresenter> create(Provider<ApiService> apiServiceProvider) {  
      return new SearchHospitalActivityPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SearchHospitalActivityPresenter instance) {  
    // A null instance is rejected up front with a clear message instead of failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Static form that takes the provider on each call and writes the field directly, skipping the
   * null check above.
   */
  public static void injectApiService(SearchHospitalActivityPresenter instance, Provider<ApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }
}
