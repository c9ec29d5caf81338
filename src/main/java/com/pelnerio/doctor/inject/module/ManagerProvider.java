/*
 * A Factory that binds DiseaseCache to the DiseaseCallback type. get() asks its cache provider for
 * a DiseaseCache and returns that same object through AppModule.provideDiseaseCallback.
 */
package com.pelnerio.doctor.inject.module;

import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.patientgroup.DiseaseCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManagerProvider implements Factory<DiseaseCallback> {
  private final Provider<DiseaseCache> cacheProvider;

  public ManagerProvider(Provider<DiseaseCache> cacheProvider) {
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<DiseaseCallback> createProvider(Provider<DiseaseCache> cacheProvider) {
    return new ManagerProvider(cacheProvider);
  }

  @Override
  public DiseaseCallback get() {
    return provide();
  }

  /**
   * Nothing here stores the result, so whether callers share one cache depends only on the cache
   * provider passed in.
   */
  public DiseaseCallback provide() {
    return Preconditions.checkNotNull(
        AppModule.provideDiseaseCallback(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
