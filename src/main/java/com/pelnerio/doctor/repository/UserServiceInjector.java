package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.ApiService;

public final class UserServiceInjector implements b.a_2<ProfessionalRankRepository> {
  private final c.a.a_2<ApiService> apiServiceProvider;

  /**
   * apiService is read from the provider each time injectMembers runs.
   */
  public UserServiceInjector(c.a.a_2<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static b.a_2<ProfessionalRankRepository> create(c.a.a_2<ApiService> apiServiceProvider) {  return new UserServiceInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfessionalRankRepository instance) {
    // A null target throws NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
