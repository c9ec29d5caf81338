/*
 * Sets the mApiService field of a GuessAccessProvider from a Dagger provider. This happens either
 * through injectMembers, which rejects a null target, or through the static injectMApiService,
 * which uses a provider the caller supplies.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessAccessProvider_MembersInjector
    implements MembersInjector<GuessAccessProvider> {
  private final Provider<ApiService> mApiServiceProvider;

  public GuessAccessProvider_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<GuessAccessProvider> create(
      Provider<ApiService> mApiServiceProvider) {
    return new GuessAccessProvider_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(GuessAccessProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMApiService(
      GuessAccessProvider instance, Provider<ApiService> mApiServiceProvider) {
    // Unlike injectMembers, this method has no explicit null check, so a null instance fails with
    // a plain NullPointerException on the field write.
    instance.mApiService = mApiServiceProvider.get();
  }
}
