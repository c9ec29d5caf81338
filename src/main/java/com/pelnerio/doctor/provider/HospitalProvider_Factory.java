/*
 * Builds HospitalProvider instances for dependency injection. get takes a Context from
 * contextProvider and constructs the provider with it. It then runs the members injector so that
 * field-injected members such as mApiService are set before the instance is returned. create is a
 * static shortcut for the constructor.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HospitalProvider_Factory implements Factory<HospitalProvider> {
  private final MembersInjector<HospitalProvider> hospitalProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public HospitalProvider_Factory(
      MembersInjector<HospitalProvider> hospitalProviderMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks act only when Java assertions are enabled.
    assert hospitalProviderMembersInjector != null;
    this.hospitalProviderMembersInjector = hospitalProviderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HospitalProvider get() {
    return MembersInjectors.injectMembers(
        hospitalProviderMembersInjector, new HospitalProvider(contextProvider.get()));
  }

  public static Factory<HospitalProvider> create(
      MembersInjector<HospitalProvider> hospitalProviderMembersInjector,
      Provider<Context> contextProvider) {
    return new HospitalProvider_Factory(hospitalProviderMembersInjector, contextProvider);
  }
}
