/*
 * Fills the three package-visible fields of NewPatientHandler for Dagger. The injector stores a
 * Provider for the patient repository, the account manager and the patient-number repository;
 * injectMembers rejects a null handler and then reads one value from each provider in that order,
 * and the three static methods let a caller set any one field without the null check.
 */
package com.pelnerio.doctor.push.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.PatientRepository;

public final class NewPatientHandler_MembersInjector
    implements MembersInjector<NewPatientHandler> {
  /**
   * Each Provider field is named after the handler field it feeds, not after its own Provider
   * type.
   */
  private final Provider<PatientRepository> mPatientProvider;

  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  private final Provider<PatientNumberRepository> mPatientNumberProvider;

  public NewPatientHandler_MembersInjector(
      Provider<PatientRepository> mPatientProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<PatientNumberRepository> mPatientNumberProvider) {
    // Runs only with assertions enabled; otherwise a null provider is accepted here and fails at
    // the first get().
    assert mPatientProvider != null;
    this.mPatientProvider = mPatientProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mPatientNumberProvider != null;
    this.mPatientNumberProvider = mPatientNumberProvider;
  }

  public static MembersInjector<NewPatientHandler> create(
      Provider<PatientRepository> mPatientProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<PatientNumberRepository> mPatientNumberProvider) {
    return new NewPatientHandler_MembersInjector(
        mPatientProvider, mDoctorAccountMangerProvider, mPatientNumberProvider);
  }

  @Override
  public void injectMembers(NewPatientHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so two handlers injected by the same injector each
    // trigger their own call; whether they share an instance depends on the binding's scope.
    instance.mPatientProvider = mPatientProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mPatientNumberProvider = mPatientNumberProvider.get();
  }

  public static void injectMPatientProvider(
      NewPatientHandler instance, Provider<PatientRepository> mPatientProvider) {
    instance.mPatientProvider = mPatientProvider.get();
  }

  public static void injectMDoctorAccountManger(
      NewPatientHandler instance,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMPatientNumberProvider(
      NewPatientHandler instance, Provider<PatientNumberRepository> mPatientNumberProvider) {
    instance.mPatientNumberProvider = mPatientNumberProvider.get();
  }
}
