/*
 * Sets the field-injected mApiService on an existing presenter, taking a value from the provider
 * each time injection runs.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchDoctorActivityPresenter_MembersInjector implements MembersInjector<MatchDoctorActivityPresenter> {
  private final Provider<ApiService> mApiServiceProvider;

  public MatchDoctorActivityPresenter_MembersInjector(Provider<ApiService> mApiServiceProvider) {  
    // Checked only when assertions are enabled.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<MatchDoctorActivityPresenter> create(Provider<ApiService> mApiServiceProvider) {  
      return new MatchDoctorActivityPresenter_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(MatchDoctorActivityPresenter instance) {  
    // Rejects a null instance explicitly, with a clear message, instead of failing on the field
    // write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
  }

  /**
   * Static variant that sets the same field from a given provider, with no null check on the
   * instance.
   */
  public static void injectMApiService(MatchDoctorActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }
}
