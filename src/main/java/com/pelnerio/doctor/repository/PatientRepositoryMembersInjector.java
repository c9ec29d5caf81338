/*
 * Dagger members injector that fills PatientRepository's package-private apiService field from a
 * provider once the object has been constructed.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientRepositoryMembersInjector implements MembersInjector<PatientRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PatientRepositoryMembersInjector(Provider<ApiService> apiServiceProvider) {  
    // A Java assert, checked only when assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PatientRepository> create(Provider<ApiService> apiServiceProvider) {  
    return new PatientRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PatientRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so each instance gets whatever the provider returns at
    // that moment.
    instance.apiService = apiServiceProvider.get();
  }
}
