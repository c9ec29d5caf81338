/*
 * Sets DiseaseDataMangerImpl's field-injected ApiService from a provider once the instance has
 * been constructed.
 */
package com.pelnerio.doctor.provider.impl;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiseaseDataMangerImpl_MembersInjector
    implements MembersInjector<DiseaseDataMangerImpl> {
  private final Provider<ApiService> mApiServiceProvider;

  public DiseaseDataMangerImpl_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<DiseaseDataMangerImpl> create(
      Provider<ApiService> mApiServiceProvider) {
    return new DiseaseDataMangerImpl_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(DiseaseDataMangerImpl instance) {
    // A null instance fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection; whether instances share one ApiService depends on its
    // binding.
    instance.mApiService = mApiServiceProvider.get();
  }

  /**
   * Static variant with no null check on instance.
   */
  public static void injectMApiService(
      DiseaseDataMangerImpl instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }
}
