/*
 * Single-value enum factory: create returns the one shared INSTANCE, but each get builds a new
 * ApiServiceFactory.
 */
package com.pelnerio.doctor.restful;

import dagger.internal.Factory;

public enum ApiServiceFactory_Factory implements Factory<ApiServiceFactory> {
  INSTANCE;

  @Override
  public ApiServiceFactory get() {
    return new ApiServiceFactory();
  }

  public static Factory<ApiServiceFactory> create() {
    return INSTANCE;
  }
}
