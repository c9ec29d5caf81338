/*
 * Dagger members injector that sets a ProfessionalRankRepository's apiService field from its
 * provider.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.ApiService;

public final class UserServiceInjector implements dagger.MembersInjector<ProfessionalRankRepository> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public UserServiceInjector(javax.inject.Provider<ApiService> apiServiceProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<ProfessionalRankRepository> create(javax.inject.Provider<ApiService> apiServiceProvider) {  return new UserServiceInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfessionalRankRepository instance) {
    // A null target throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() is called once for each injected instance.
    instance.apiService = apiServiceProvider.get();
  }
}
