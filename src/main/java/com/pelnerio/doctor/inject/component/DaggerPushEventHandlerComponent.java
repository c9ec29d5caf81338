/*
 * Wires six push event handler types to objects obtained from an AppComponent, which is the
 * builder's only input and is required. initialize creates one forwarding provider per
 * AppComponent getter, and right after the providers a handler needs, the members injector for
 * that handler. The ImMessageProvider and DoctorAccountManger providers are shared by several
 * injectors rather than rebuilt per handler. Each inject overload passes its handler to the
 * matching injector. No provider here caches, so every injection asks the AppComponent again.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.FollowupProvider;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.MedicalProvider;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.push.handler.NewFollowupResultHandler;
import com.pelnerio.doctor.push.handler.NewFollowupResultHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewMedicalHandler;
import com.pelnerio.doctor.push.handler.NewMedicalHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewMessageHandler;
import com.pelnerio.doctor.push.handler.NewMessageHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewPatientHandler;
import com.pelnerio.doctor.push.handler.NewPatientHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewProfitEventHandler;
import com.pelnerio.doctor.push.handler.NewProfitEventHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.ServiceStatesPushInfoHandler;
import com.pelnerio.doctor.push.handler.ServiceStatesPushInfoHandler_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPushEventHandlerComponent implements PushEventHandlerComponent {
  /**
   * Used by both the NewMessageHandler and the ServiceStatesPushInfoHandler injectors.
   */
  private Provider<ImMessageProvider> getImMessageProvider;
  /**
   * Shared by the message, medical, patient and profit handler injectors; the followup and
   * service-state handlers do not receive it.
   */
  private Provider<DoctorAccountManger> getDoctorAccountMangerProvider;
  private MembersInjector<NewMessageHandler> newMessageHandlerMembersInjector;
  private Provider<MedicalProvider> getMedicalProvider;
  private MembersInjector<NewMedicalHandler> newMedicalHandlerMembersInjector;
  private Provider<PatientProvider> getPatientProvider;
  private MembersInjector<NewPatientHandler> newPatientHandlerMembersInjector;
  private Provider<FollowupProvider> getFollowupProvider;
  private MembersInjector<NewFollowupResultHandler> newFollowupResultHandlerMembersInjector;
  private MembersInjector<ServiceStatesPushInfoHandler> serviceStatesPushInfoHandlerMembersInjector;
  private Provider<NewProfitInfoProvider> getNewProfitInfoProviderProvider;
  private MembersInjector<NewProfitEventHandler> newProfitEventHandlerMembersInjector;

  private DaggerPushEventHandlerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each Factory below holds the AppComponent captured at initialization and forwards every
    // get() to one of its getters, turning a null result into a NullPointerException.
    this.getImMessageProvider = new Factory<ImMessageProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImMessageProvider get() {
        ImMessageProvider provided = appComponent.getImMessageProvider();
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
    // Comes after both of its providers are assigned, since it receives the field values as they
    // stand at this point; moving it above them would pass nulls.
    this.newMessageHandlerMembersInjector = NewMessageHandler_MembersInjector.create(MembersInjectors.<NewMessageHandler>noOp(), getImMessageProvider, getDoctorAccountMangerProvider);
    this.getMedicalProvider = new Factory<MedicalProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MedicalProvider get() {
        MedicalProvider provided = appComponent.getMedicalProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Reuses the DoctorAccountManger provider made for the message handler instead of creating
    // another.
    this.newMedicalHandlerMembersInjector = NewMedicalHandler_MembersInjector.create(MembersInjectors.<NewMedicalHandler>noOp(), getMedicalProvider, getDoctorAccountMangerProvider);
    this.getPatientProvider = new Factory<PatientProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PatientProvider get() {
        PatientProvider provided = appComponent.getPatientProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same pattern: the patient provider is built first, then passed with the shared account
    // provider.
    this.newPatientHandlerMembersInjector = NewPatientHandler_MembersInjector.create(MembersInjectors.<NewPatientHandler>noOp(), getPatientProvider, getDoctorAccountMangerProvider);
    this.getFollowupProvider = new Factory<FollowupProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public FollowupProvider get() {
        FollowupProvider provided = appComponent.getFollowupProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Takes only the followup provider, so this handler gets no account manager.
    this.newFollowupResultHandlerMembersInjector = NewFollowupResultHandler_MembersInjector.create(MembersInjectors.<NewFollowupResultHandler>noOp(), getFollowupProvider);
    // Needs no new provider: it reuses the ImMessageProvider built at the start of initialize.
    this.serviceStatesPushInfoHandlerMembersInjector = ServiceStatesPushInfoHandler_MembersInjector.create(MembersInjectors.<ServiceStatesPushInfoHandler>noOp(), getImMessageProvider);
    // Backed by the AppComponent getter getNewProfitInfoProviderProvider; renaming that getter
    // means changing this call too.
    this.getNewProfitInfoProviderProvider = new Factory<NewProfitInfoProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public NewProfitInfoProvider get() {
        NewProfitInfoProvider provided = appComponent.getNewProfitInfoProviderProvider();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Here the account provider is passed first and the profit info provider second, the reverse
    // of the earlier handlers' order; their differing types mean a swap would not compile.
    this.newProfitEventHandlerMembersInjector = NewProfitEventHandler_MembersInjector.create(MembersInjectors.<NewProfitEventHandler>noOp(), getDoctorAccountMangerProvider, getNewProfitInfoProviderProvider);
  }

  /**
   * Each overload hands an already constructed handler to its injector; nothing here creates the
   * handler.
   */
  @Override
  public void inject(NewMessageHandler newMessageHandler) {
    newMessageHandlerMembersInjector.injectMembers(newMessageHandler);
  }

  @Override
  public void inject(NewMedicalHandler newMedicalHandler) {
    newMedicalHandlerMembersInjector.injectMembers(newMedicalHandler);
  }

  @Override
  public void inject(NewPatientHandler newPatientHandler) {
    newPatientHandlerMembersInjector.injectMembers(newPatientHandler);
  }

  @Override
  public void inject(NewFollowupResultHandler newFollowupResultHandler) {
    newFollowupResultHandlerMembersInjector.injectMembers(newFollowupResultHandler);
  }

  @Override
  public void inject(ServiceStatesPushInfoHandler serviceStatesPushInfoHandler) {
    serviceStatesPushInfoHandlerMembersInjector.injectMembers(serviceStatesPushInfoHandler);
  }

  @Override
  public void inject(NewProfitEventHandler newProfitEventHandler) {
    newProfitEventHandlerMembersInjector.injectMembers(newProfitEventHandler);
  }

  /**
   * Holds the single required AppComponent; no module is configured for this component.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if appComponent() was never called.
     */
    public PushEventHandlerComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPushEventHandlerComponent(this);
    }

    /**
     * Rejects null immediately; a second call replaces the first AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
