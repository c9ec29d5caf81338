/*
 * A Factory that turns an ApiServiceFactory into an ApiService. Each get() fetches the factory
 * from its provider and passes it to AppModule.provideApiService, which calls createApiService.
 */
package com.pelnerio.doctor.inject.module;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.ApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceProvider implements Factory<ApiService> {
  private final Provider<ApiServiceFactory> factoryProvider;

  public ApiServiceProvider(Provider<ApiServiceFactory> factoryProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static Factory<ApiService> createProvider(Provider<ApiServiceFactory> factoryProvider) {
    return new ApiServiceProvider(factoryProvider);
  }

  @Override
  public ApiService get() {
    return provide();
  }

  /**
   * Nothing is cached here, so every call invokes createApiService again, and whether that yields
   * a new object is up to the factory. A null result throws NullPointerException.
   */
  public ApiService provide() {
    return Preconditions.checkNotNull(
        AppModule.provideApiService(factoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
