/*
 * Implements AbstractServiceComponent through a Builder that requires both a ServiceModule and an
 * AppComponent. The module's service binding is wrapped in a ScopedProvider, so every service()
 * call on one component returns the same instance.
 */
package com.pelnerio.doctor.inject.component;

import android.app.Service;

import com.pelnerio.doctor.inject.module.ServiceModule;
import com.pelnerio.doctor.inject.module.ServiceModule_ServiceFactory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAbstractServiceComponent implements AbstractServiceComponent {
  private Provider<Service> serviceProvider;

  private DaggerAbstractServiceComponent(Builder builder) {
    // The assert only runs when assertions are enabled; the private constructor is reached only
    // through Builder.build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider calls the module factory once and caches its result for the life of this
    // component.
    this.serviceProvider =
        ScopedProvider.create(ServiceModule_ServiceFactory.create(builder.serviceModule));
  }

  @Override
  public Service service() {
    return serviceProvider.get();
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must have been set before building, or this throws IllegalStateException.
     */
    public AbstractServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAbstractServiceComponent(this);
    }

    /**
     * A null module is rejected here, at the setter, rather than later in build.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      if (serviceModule == null) {
        throw new NullPointerException("serviceModule");
      }
      this.serviceModule = serviceModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
