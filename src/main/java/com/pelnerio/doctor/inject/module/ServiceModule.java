/*
 * Holds one Android Service given at construction and returns it unchanged to ServiceProvider.
 */
package com.pelnerio.doctor.inject.module;

import android.app.Service;

public class ServiceModule {
  private final Service service;

  public ServiceModule(Service service) {
    this.service = service;
  }

  Service getService() {
    return service;
  }
}
