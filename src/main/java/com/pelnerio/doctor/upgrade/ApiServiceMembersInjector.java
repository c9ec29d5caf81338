/*
 * Supplies UpgradeService with its ApiService by taking a value from the given provider on each
 * injectMembers call and writing it straight into the service's package-visible field.
 */
package com.pelnerio.doctor.upgrade;

import com.pelnerio.doctor.restful.ApiService;

public final class ApiServiceMembersInjector implements dagger.MembersInjector<UpgradeService> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public ApiServiceMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<UpgradeService> create(javax.inject.Provider<ApiService> apiServiceProvider) {
    return new ApiServiceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UpgradeService instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
