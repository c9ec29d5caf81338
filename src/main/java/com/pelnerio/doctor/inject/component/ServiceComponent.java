/*
 * Builds and holds the object graph that fills dependencies into four Android services:
 * AuthenticationService, OperateService, DiagnoseService and UpgradeService. A Builder collects a
 * ServiceModule and an AppComponent, build() checks that both are present, and the private
 * constructor wires the providers and MembersInjector objects once. The account manager, Context
 * and ApiService come from the AppComponent through small Factory wrappers that ask it again on
 * every request. Each inject method simply hands the service to its matching injector.
 */
package com.pelnerio.doctor.inject.component;

import android.app.Service;
import android.content.Context;

import com.pelnerio.doctor.account.AuthenticationService;
import com.pelnerio.doctor.account.AuthenticationService_MembersInjector;
import com.pelnerio.doctor.account.Authenticator;
import com.pelnerio.doctor.account.Authenticator_Factory;
import com.pelnerio.doctor.account.Authenticator_MembersInjector;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.module.ServiceModule;
import com.pelnerio.doctor.inject.module.ServiceProvider;
import com.pelnerio.doctor.operate.OperateService;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.service.DiagnoseService;
import com.pelnerio.doctor.upgrade.UpgradeService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceComponent implements ServiceInjector {
  private Provider<Service> serviceProvider;

  private Provider<DoctorAccountManger> accountManagerProvider;

  private MembersInjector<Authenticator> authenticatorMembersInjector;

  private Provider<Context> contextProvider;

  /**
   * Builds Authenticator objects from the account-manager members injector and the context
   * provider.
   */
  private Provider<Authenticator> authenticatorProvider;

  private MembersInjector<AuthenticationService> authenticationServiceMembersInjector;

  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<OperateService> operateServiceMembersInjector;

  private MembersInjector<DiagnoseService> diagnoseServiceMembersInjector;

  private MembersInjector<UpgradeService> upgradeServiceMembersInjector;

  private ServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider fields' values at that moment, so a
   * provider must be assigned before any injector or factory that takes it; otherwise that
   * injector would keep null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the module's Service be fetched once, on the first get(), with the same
    // instance returned on every later call.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(ServiceProvider.createProvider(builder.serviceModule));

    this.accountManagerProvider =
        new Factory<DoctorAccountManger>() {
          // The AppComponent is copied into the factory's own final field when the factory is
          // built, so later changes to the builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DoctorAccountManger get() {
            // This asks the AppComponent on every get() and caches nothing. A null result throws
            // NullPointerException with the message below instead of being injected.
            return Preconditions.checkNotNull(
                appComponent.getAccountManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The account manager is the only dependency handed to Authenticator's members injector.
    this.authenticatorMembersInjector =
        Authenticator_MembersInjector.create(accountManagerProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the members injector and the context provider set just above; both must already be
    // assigned.
    this.authenticatorProvider =
        Authenticator_Factory.create(authenticatorMembersInjector, contextProvider);

    // The chain ends here: account manager, then authenticator injector, then authenticator
    // provider, then this injector.
    this.authenticationServiceMembersInjector =
        AuthenticationService_MembersInjector.create(authenticatorProvider);

    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // OperateService takes both the API service and the account manager. The account-manager
    // factory is shared with the authenticator but does not cache, so each use asks the
    // AppComponent again.
    this.operateServiceMembersInjector =
        com.pelnerio.doctor.operate.OperateServiceMembersInjector.create(
            apiServiceProvider, accountManagerProvider);

    this.diagnoseServiceMembersInjector =
        com.pelnerio.doctor.service.DiagnoseServiceMembersInjector.create(apiServiceProvider);

    // The upgrade package's ApiServiceMembersInjector builds UpgradeService's injector from the
    // API service provider alone.
    this.upgradeServiceMembersInjector =
        com.pelnerio.doctor.upgrade.ApiServiceMembersInjector.create(apiServiceProvider);
  }

  @Override
  public void injectAuthenticationService(AuthenticationService authenticationservice) {
    authenticationServiceMembersInjector.injectMembers(authenticationservice);
  }

  @Override
  public void injectOperateService(OperateService operateservice) {
    operateServiceMembersInjector.injectMembers(operateservice);
  }

  @Override
  public void injectDiagnoseService(DiagnoseService diagnoseservice) {
    diagnoseServiceMembersInjector.injectMembers(diagnoseservice);
  }

  @Override
  public void injectUpgradeService(UpgradeService upgradeservice) {
    upgradeServiceMembersInjector.injectMembers(upgradeservice);
  }

  /**
   * Both setters reject null at once with NullPointerException and return this for chaining. They
   * may be called in any order or repeated, and the last value wins.
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * The module is checked first, so a builder with neither value set reports ServiceModule as
     * missing.
     */
    public ServiceInjector build() {
      if (serviceModule == null) {
        throw new IllegalStateException(
            ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      // The return type is the interface, so callers see only the four inject methods.
      return new ServiceComponent(this);
    }
  }
}
