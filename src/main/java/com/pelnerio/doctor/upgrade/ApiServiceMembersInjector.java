package com.pelnerio.doctor.upgrade;

import com.pelnerio.doctor.restful.ApiService;

/**
 * Fills the package-private apiService field of UpgradeService from the provider. A null target
 * throws NullPointerException.
 */
public final class ApiServiceMembersInjector implements b.a_2<UpgradeService> {
  private final c.a.a_2<ApiService> apiServiceProvider;

  public ApiServiceMembersInjector(c.a.a_2<ApiService> apiServiceProvider) {
    // This check runs only when Java assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static b.a_2<UpgradeService> create(c.a.a_2<ApiService> apiServiceProvider) {
    return new ApiServiceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UpgradeService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
