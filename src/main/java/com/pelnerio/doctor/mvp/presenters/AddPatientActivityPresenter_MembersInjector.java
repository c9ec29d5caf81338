/*
 * Fills the ApiService field of an AddPatientActivityPresenter from a Provider, calling the
 * provider once per injection; the factory runs it right after constructing the presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPatientActivityPresenter_MembersInjector
    implements MembersInjector<AddPatientActivityPresenter> {
  private final Provider<ApiService> mApiServiceProvider;

  public AddPatientActivityPresenter_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AddPatientActivityPresenter> create(
      Provider<ApiService> mApiServiceProvider) {
    return new AddPatientActivityPresenter_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(AddPatientActivityPresenter instance) {
    // A null target is rejected with an explicit NullPointerException message instead of failing
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
  }

  /**
   * Static variant that assigns the same field from a caller-supplied provider without the null
   * check done in injectMembers.
   */
  public static void injectMApiService(
      AddPatientActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }
}
