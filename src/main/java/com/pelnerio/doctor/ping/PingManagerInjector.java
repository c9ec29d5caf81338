/*
 * Dagger members injector for PingManager2. It keeps one provider per dependency and copies a
 * value from each into the matching package-private field of a given instance.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class PingManagerInjector implements dagger.MembersInjector<PingManager2> {
  private final javax.inject.Provider<PingManager> pingServiceProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
  private final javax.inject.Provider<GuestSessionManager> pingCacheProvider;
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public PingManagerInjector(
      javax.inject.Provider<PingManager> pingServiceProvider, 
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider, 
      javax.inject.Provider<GuestSessionManager> pingCacheProvider, 
      javax.inject.Provider<ApiService> apiServiceProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, when injectMembers calls get() on it.
    assert pingServiceProvider != null;
    this.pingServiceProvider = pingServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert pingCacheProvider != null;
    this.pingCacheProvider = pingCacheProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor: ping manager,
   * account manager, guest session manager, API service.
   */
  public static dagger.MembersInjector<PingManager2> create(
      javax.inject.Provider<PingManager> pingServiceProvider, 
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider, 
      javax.inject.Provider<GuestSessionManager> pingCacheProvider, 
      javax.inject.Provider<ApiService> apiServiceProvider) {  return new PingManagerInjector(pingServiceProvider, accountManagerProvider, pingCacheProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PingManager2 instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once per provider, so whether instances are shared depends on how
    // the providers are scoped.
    instance.pingService = pingServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.pingCache = pingCacheProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
