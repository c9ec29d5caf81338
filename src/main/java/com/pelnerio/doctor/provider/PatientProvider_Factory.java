/*
 * Dagger factory for PatientProvider. Each get() builds a new instance with a Context from the
 * provider, then runs the members injector so that injected fields such as mApiService are filled
 * before the instance is returned.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatientProvider_Factory implements Factory<PatientProvider> {
  private final MembersInjector<PatientProvider> patientProviderMembersInjector;

  private final Provider<Context> contextProvider;

  public PatientProvider_Factory(
      MembersInjector<PatientProvider> patientProviderMembersInjector,
      Provider<Context> contextProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null slips through until get().
    assert patientProviderMembersInjector != null;
    this.patientProviderMembersInjector = patientProviderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PatientProvider get() {
    // The constructor runs first and field injection second, so the object is fully set up only
    // once injectMembers returns.
    return MembersInjectors.injectMembers(
        patientProviderMembersInjector, new PatientProvider(contextProvider.get()));
  }

  public static Factory<PatientProvider> create(
      MembersInjector<PatientProvider> patientProviderMembersInjector,
      Provider<Context> contextProvider) {
    return new PatientProvider_Factory(patientProviderMembersInjector, contextProvider);
  }
}
