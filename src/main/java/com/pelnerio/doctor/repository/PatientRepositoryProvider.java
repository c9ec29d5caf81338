/*
 * Dagger factory that builds a new PatientRepository on each get(): it passes the provided Context
 * to the constructor, then runs the members injector so that apiService is set before the instance
 * is returned.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PatientRepositoryProvider implements Factory<PatientRepository> {
  private final MembersInjector<PatientRepository> patientRepositoryMembersInjector;
  private final Provider<Context> contextProvider;

  public PatientRepositoryProvider(
      MembersInjector<PatientRepository> patientRepositoryMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts take effect only when assertions are enabled; otherwise null arguments are
    // stored as they are.
    assert patientRepositoryMembersInjector != null;
    this.patientRepositoryMembersInjector = patientRepositoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PatientRepository get() {
    // injectMembers returns the instance it was given after injecting it, so the returned
    // repository already has its apiService set.
    return MembersInjectors.injectMembers(
        patientRepositoryMembersInjector,
        new PatientRepository(
            contextProvider.get()));
  }

  public static Factory<PatientRepository> create(
      MembersInjector<PatientRepository> patientRepositoryMembersInjector,
      Provider<Context> contextProvider) {  
    return new PatientRepositoryProvider(patientRepositoryMembersInjector, contextProvider);
  }
}
