/*
 * Dagger members injector that sets GuestSessionManager's package-visible apiService field. It
 * takes a value from the provider on each injection and rejects a null instance with
 * NullPointerException. injectMembers simply delegates to injectFields.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.restful.ApiService;

public final class GuestSessionManagerMembersInjector implements dagger.MembersInjector<GuestSessionManager> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public GuestSessionManagerMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<GuestSessionManager> create(javax.inject.Provider<ApiService> apiServiceProvider) {
      return new GuestSessionManagerMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GuestSessionManager instance) {
    injectFields(instance);
  }

  public void injectFields(GuestSessionManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
