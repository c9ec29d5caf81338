/*
 * Sets three fields on a PatientFragment, in this order: accountManager, patientNumberRepository
 * and patientLimitChecker, each from its own provider. Unlike the activity injectors in this
 * package, it makes no MvpActivityInjector call. Both create and the public constructor build it,
 * and injectMembers forwards to injectFragment.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.PatientNumberRepository;

public final class PatientFragmentInjector implements dagger.MembersInjector<PatientFragment> {
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
  private final javax.inject.Provider<PatientNumberRepository> patientNumberRepositoryProvider;
  private final javax.inject.Provider<FirstLaunchPrefs> patientLimitCheckerProvider;

  public PatientFragmentInjector(javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<PatientNumberRepository> patientNumberRepositoryProvider, javax.inject.Provider<FirstLaunchPrefs> patientLimitCheckerProvider) {
    // Assertions guard these providers only when they are enabled at runtime; otherwise null is
    // stored and fails at get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert patientNumberRepositoryProvider != null;
    this.patientNumberRepositoryProvider = patientNumberRepositoryProvider;
    assert patientLimitCheckerProvider != null;
    this.patientLimitCheckerProvider = patientLimitCheckerProvider;
  }

  public static dagger.MembersInjector<PatientFragment> create(javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<PatientNumberRepository> patientNumberRepositoryProvider, javax.inject.Provider<FirstLaunchPrefs> patientLimitCheckerProvider) {
    return new PatientFragmentInjector(accountManagerProvider, patientNumberRepositoryProvider, patientLimitCheckerProvider);
  }

  @Override
  public void injectMembers(PatientFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(PatientFragment instance) {
    // The null check comes before any get(), so no provider runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // accountManager is assigned first; if a later get() throws, it stays set while the other two
    // remain unassigned.
    instance.accountManager = this.accountManagerProvider.get();
    // patientNumberRepository comes from patientNumberRepositoryProvider, and patientLimitChecker
    // from patientLimitCheckerProvider (the FirstLaunchPrefs).
    instance.patientNumberRepository = this.patientNumberRepositoryProvider.get();
    instance.patientLimitChecker = this.patientLimitCheckerProvider.get();
  }
}
