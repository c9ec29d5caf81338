/*
 * Builds DoctorProfessionalRankProvider for the Dagger graph in two steps. It first constructs the
 * provider with a Context from contextProvider, then runs the members injector to fill the
 * injected fields, such as apiService. Each get() returns a new object, because this factory
 * caches nothing.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DoctorProfessionalRankProvider_Factory implements Factory<DoctorProfessionalRankProvider> {
  private final MembersInjector<DoctorProfessionalRankProvider> doctorProfessionalRankProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public DoctorProfessionalRankProvider_Factory(MembersInjector<DoctorProfessionalRankProvider> doctorProfessionalRankProviderMembersInjector, Provider<Context> contextProvider) {
    assert doctorProfessionalRankProviderMembersInjector != null;
    this.doctorProfessionalRankProviderMembersInjector = doctorProfessionalRankProviderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DoctorProfessionalRankProvider get() {
    // Injection has to follow construction. A provider method called on the bare constructed
    // object would find apiService null.
    return MembersInjectors.injectMembers(doctorProfessionalRankProviderMembersInjector, new DoctorProfessionalRankProvider(contextProvider.get()));
  }

  public static Factory<DoctorProfessionalRankProvider> create(MembersInjector<DoctorProfessionalRankProvider> doctorProfessionalRankProviderMembersInjector, Provider<Context> contextProvider) {
    return new DoctorProfessionalRankProvider_Factory(doctorProfessionalRankProviderMembersInjector, contextProvider);
  }
}
