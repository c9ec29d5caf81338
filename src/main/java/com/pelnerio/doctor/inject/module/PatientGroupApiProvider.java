/*
 * A Factory that exposes a PatientGroupRepository under the PatientGroupApi type. Each get() asks
 * the repository provider and passes the result through AppModule.providePatientGroupApi, which
 * returns it unchanged.
 */
package com.pelnerio.doctor.inject.module;

import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.patientgroup.PatientGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PatientGroupApiProvider implements Factory<PatientGroupApi> {
  private final Provider<PatientGroupRepository> repositoryProvider;

  public PatientGroupApiProvider(Provider<PatientGroupRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<PatientGroupApi> createProvider(Provider<PatientGroupRepository> repositoryProvider) {
    return new PatientGroupApiProvider(repositoryProvider);
  }

  @Override
  public PatientGroupApi get() {
    return provide();
  }

  /**
   * No result is kept here, so whether callers share one repository depends on the provider given
   * to the constructor. A null repository throws NullPointerException with the message below.
   */
  public PatientGroupApi provide() {
    return Preconditions.checkNotNull(
        AppModule.providePatientGroupApi(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
