package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

/**
 * Sets the four dependency fields of PingManager2. Those fields are package-private because this
 * class assigns them directly.
 */
public final class PingManagerInjector implements b.a_2<PingManager2> {
  private final c.a.a_2<PingManager> pingServiceProvider;
  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;
  private final c.a.a_2<GuestSessionManager> pingCacheProvider;
  private final c.a.a_2<ApiService> apiServiceProvider;

  public PingManagerInjector(
      c.a.a_2<PingManager> pingServiceProvider, 
      c.a.a_2<DoctorAccountManger> accountManagerProvider, 
      c.a.a_2<GuestSessionManager> pingCacheProvider, 
      c.a.a_2<ApiService> apiServiceProvider) {
    // assert runs only when assertions are enabled. Otherwise a null provider first fails at get()
    // inside injectMembers.
    assert pingServiceProvider != null;
    this.pingServiceProvider = pingServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert pingCacheProvider != null;
    this.pingCacheProvider = pingCacheProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static b.a_2<PingManager2> create(
      c.a.a_2<PingManager> pingServiceProvider, 
      c.a.a_2<DoctorAccountManger> accountManagerProvider, 
      c.a.a_2<GuestSessionManager> pingCacheProvider, 
      c.a.a_2<ApiService> apiServiceProvider) {  return new PingManagerInjector(pingServiceProvider, accountManagerProvider, pingCacheProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(PingManager2 instance) {
    // A null target fails at once instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every injection; this class caches nothing.
    instance.pingService = pingServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.pingCache = pingCacheProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
