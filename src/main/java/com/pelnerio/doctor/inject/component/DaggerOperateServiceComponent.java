/*
 * Assembles the dependencies for an OperateService and exposes the module's Service. The Builder
 * must receive both a ServiceModule and an AppComponent before build() calls the private
 * constructor, which wires every provider once in initialize. ApiService and DoctorAccountManger
 * are pulled from the AppComponent on each request. The Service is created by the module's factory
 * and cached per component instance. inject() then hands the given OperateService to a members
 * injector fed by the two forwarding providers.
 */
package com.pelnerio.doctor.inject.component;

import android.app.Service;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.module.ServiceModule;
import com.pelnerio.doctor.inject.module.ServiceModule_ServiceFactory;
import com.pelnerio.doctor.operate.OperateService;
import com.pelnerio.doctor.operate.OperateService_MembersInjector;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerOperateServiceComponent implements OperateServiceComponent {
  private Provider<Service> serviceProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<DoctorAccountManger> getDoctorAccountMangerProvider;
  private MembersInjector<OperateService> operateServiceMembersInjector;

  private DaggerOperateServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first value the module factory returns, so repeated service() calls
    // on one component give the same Service; a newly built component makes its own.
    this.serviceProvider = ScopedProvider.create(ServiceModule_ServiceFactory.create(builder.serviceModule));
    // Copies the AppComponent reference once at initialization and asks it again on every get(),
    // with no caching here; a null answer becomes a NullPointerException instead of an injected
    // null.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        ApiService provided = appComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getDoctorAccountMangerProvider = new Factory<DoctorAccountManger>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DoctorAccountManger get() {
        DoctorAccountManger provided = appComponent.getDoctorAccountManger();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Placed after both providers are assigned because it receives the field values as they stand
    // at this point; moved earlier, it would be handed nulls. The noOp injector is passed for the
    // supertype, so it adds nothing.
    this.operateServiceMembersInjector = OperateService_MembersInjector.create(MembersInjectors.<OperateService>noOp(), getApiServiceProvider, getDoctorAccountMangerProvider);
  }

  @Override
  public Service service() {
    return serviceProvider.get();
  }

  @Override
  public void inject(OperateService operateService) {
    operateServiceMembersInjector.injectMembers(operateService);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private ServiceModule serviceModule;

    private Builder() {}

    /**
     * Checks serviceModule first, so with neither set the error names serviceModule; a missing
     * value for either one stops the component from being built.
     */
    public OperateServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOperateServiceComponent(this);
    }

    /**
     * Rejects null at once rather than waiting for build(); calling it again replaces the earlier
     * module.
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
