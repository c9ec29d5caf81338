/*
 * Dagger members injector for PatientStatisticActivity that writes two non-private fields,
 * accountManager and patientNumberLoader, from their providers. The constructor and create take
 * the providers in that order. injectMembers forwards to injectActivity, which rejects null and
 * then calls each provider's get() once.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientNumberRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PatientStatisticActivityInjector implements
                                                MembersInjector<PatientStatisticActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<PatientNumberRepository> dataProvider;

  public PatientStatisticActivityInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<PatientNumberRepository> dataProvider) {
    // These asserts apply only when assertions are enabled. Otherwise a null provider is kept and
    // the failure moves to injection time.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<PatientStatisticActivity> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<PatientNumberRepository> dataProvider) {
    return new PatientStatisticActivityInjector(accountManagerProvider, dataProvider);
  }

  @Override
  public void injectMembers(PatientStatisticActivity instance) {
    injectActivity(instance);
  }
  public void injectActivity(PatientStatisticActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = this.accountManagerProvider.get();
    // The repository provider is named dataProvider but is stored in patientNumberLoader, so
    // renaming either field means updating this line.
    instance.patientNumberLoader = this.dataProvider.get();
  }
}
