/*
 * Dagger factory for ApiService that takes an ApiServiceFactory from its provider and passes it to
 * AppModule.provideApiService on every get.
 */
package com.pelnerio.doctor.inject.module;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.ApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ApiServiceFactory implements Factory<ApiService> {
  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public AppModule_ApiServiceFactory(Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    // This check only runs when assertions are enabled; otherwise a null provider surfaces later,
    // in get.
    assert apiServiceFactoryProvider != null;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached here: each get asks the provider again and calls the module method again,
    // and a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideApiService(apiServiceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new AppModule_ApiServiceFactory(apiServiceFactoryProvider);
  }
}
