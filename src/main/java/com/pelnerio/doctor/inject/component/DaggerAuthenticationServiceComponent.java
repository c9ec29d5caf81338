/*
 * Wires an AuthenticationService from a ServiceModule and an AppComponent, both required by the
 * Builder. initialize creates the providers once, in dependency order: the service and context
 * come from the module and are cached per component, while the account manager is fetched from
 * AppComponent on each request. Each Authenticator is built from the context and then given the
 * account manager by member injection, and inject() places an Authenticator into the service.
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
import com.pelnerio.doctor.inject.module.ServiceModule_ContextFactory;
import com.pelnerio.doctor.inject.module.ServiceModule_ServiceFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAuthenticationServiceComponent implements
    AuthenticationServiceComponent {
  private Provider<Service> serviceProvider;

  private Provider<DoctorAccountManger> getDoctorAccountMangerProvider;

  private MembersInjector<Authenticator> authenticatorMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<Authenticator> authenticatorProvider;

  private MembersInjector<AuthenticationService> authenticationServiceMembersInjector;

  private DaggerAuthenticationServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached, so service() returns one instance per component.
    this.serviceProvider =
        ScopedProvider.create(
            ServiceModule_ServiceFactory.create(builder.serviceModule));

    // Copies builder.appComponent when this factory is created, then asks it again on every get()
    // instead of caching the result.
    this.getDoctorAccountMangerProvider =
        new Factory<DoctorAccountManger>() {
          private final AppComponent appComponent =
              builder.appComponent;

          @Override
          public DoctorAccountManger get() {
            DoctorAccountManger provided =
                appComponent.getDoctorAccountManger();
            // A null account manager from AppComponent fails here with NullPointerException rather
            // than being injected.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The no-op injector covers Authenticator's supertype; the account manager provider fills
    // Authenticator's own injected members.
    this.authenticatorMembersInjector =
        Authenticator_MembersInjector.create(
            MembersInjectors.<Object>noOp(),
            getDoctorAccountMangerProvider);

    // Assigned before authenticatorProvider because Authenticator_Factory.create captures the
    // provider reference; reordering would hand it null.
    this.contextProvider =
        ScopedProvider.create(
            ServiceModule_ContextFactory.create(
                builder.serviceModule));

    // Not wrapped in ScopedProvider, so each get() constructs a new Authenticator from the context
    // and then injects its members.
    this.authenticatorProvider =
        Authenticator_Factory.create(authenticatorMembersInjector,
            contextProvider);

    // Each injection asks authenticatorProvider, so two inject calls give two services two
    // separate Authenticators.
    this.authenticationServiceMembersInjector =
        AuthenticationService_MembersInjector.create(
            MembersInjectors.<Object>noOp(),
            authenticatorProvider);
  }

  @Override
  public Service service() {
    return serviceProvider.get();
  }

  @Override
  public void inject(AuthenticationService authenticationService) {
    // Sets the service's injected members, including its Authenticator.
    authenticationServiceMembersInjector.injectMembers(authenticationService);
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException unless both the module and AppComponent have been set.
     */
    public AuthenticationServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAuthenticationServiceComponent(this);
    }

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
