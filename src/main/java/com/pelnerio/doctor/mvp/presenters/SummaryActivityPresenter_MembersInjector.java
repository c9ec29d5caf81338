/*
 * Sets the two @Inject fields of SummaryActivityPresenter from their providers. injectMembers
 * fills both fields on an instance that has already been built, as the factory's get() does, while
 * the two static helpers each set just one field. The providers are queried on every call, so
 * whether instances are shared depends on how those providers are bound.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryActivityPresenter_MembersInjector implements MembersInjector<SummaryActivityPresenter> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<ImMessageProvider> mImMessageProvider;

  public SummaryActivityPresenter_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<ImMessageProvider> mImMessageProvider) {
    // Checked only when assertions are enabled.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mImMessageProvider != null;
    this.mImMessageProvider = mImMessageProvider;
  }

  public static MembersInjector<SummaryActivityPresenter> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<ImMessageProvider> mImMessageProvider) {
    return new SummaryActivityPresenter_MembersInjector(mApiServiceProvider, mImMessageProvider);
  }

  @Override
  public void injectMembers(SummaryActivityPresenter instance) {
    // The explicit check gives a descriptive message instead of a bare failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mImMessageProvider = mImMessageProvider.get();
  }

  /**
   * Sets only mApiService, leaving mImMessageProvider as it is.
   */
  public static void injectMApiService(SummaryActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMImMessageProvider(SummaryActivityPresenter instance, Provider<ImMessageProvider> mImMessageProvider) {
    instance.mImMessageProvider = mImMessageProvider.get();
  }
}
