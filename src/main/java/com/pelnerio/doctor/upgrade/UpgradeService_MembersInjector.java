/*
 * Dagger member injector that fills UpgradeService's apiService field from a Provider each time
 * injectMembers is called, and rejects a null target.
 */
package com.pelnerio.doctor.upgrade;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeService_MembersInjector implements MembersInjector<UpgradeService> {
  private final Provider<ApiService> apiServiceProvider;

  public UpgradeService_MembersInjector(Provider<ApiService> apiServiceProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider gets through.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UpgradeService> create(Provider<ApiService> apiServiceProvider) {  
      return new UpgradeService_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UpgradeService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Static variant for the single field; unlike injectMembers, it does not check instance for
   * null.
   */
  public static void injectApiService(UpgradeService instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
