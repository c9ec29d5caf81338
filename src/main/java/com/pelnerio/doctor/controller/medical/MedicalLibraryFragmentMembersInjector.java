/*
 * Fills the injected fields of a MedicalLibraryFragment from five providers. The constructor and
 * create only store them. injectMembers first hands the presenter provider to
 * MvpFragmentInjector.injectFragment, then reads one value from each of the other four, in order,
 * into patientChecker, noticeManager, newPatientChecker and accountManager.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.PatientListPresenter2;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.PatientRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MedicalLibraryFragmentMembersInjector implements
    MembersInjector<MedicalLibraryFragment> {

  private final Provider<PatientListPresenter2> presenterProvider;

  /**
   * Supplies the DemoDataRepository that injectMembers assigns to the fragment's patientChecker
   * field.
   */
  private final Provider<DemoDataRepository> dataProvider;

  /**
   * Supplies the NewMedicalStore that injectMembers assigns to the fragment's noticeManager field.
   */
  private final Provider<NewMedicalStore> medicalLibraryServiceProvider;

  /**
   * Supplies the PatientRepository that injectMembers assigns to the fragment's newPatientChecker
   * field.
   */
  private final Provider<PatientRepository> medicalRecordServiceProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  public MedicalLibraryFragmentMembersInjector(
      Provider<PatientListPresenter2> presenterProvider,
      Provider<DemoDataRepository> dataProvider,
      Provider<NewMedicalStore> medicalLibraryServiceProvider,
      Provider<PatientRepository> medicalRecordServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Otherwise
    // a null provider is stored here and fails only at its get() in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert medicalLibraryServiceProvider != null;
    this.medicalLibraryServiceProvider = medicalLibraryServiceProvider;
    assert medicalRecordServiceProvider != null;
    this.medicalRecordServiceProvider = medicalRecordServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MedicalLibraryFragment> create(
      Provider<PatientListPresenter2> presenterProvider,
      Provider<DemoDataRepository> dataProvider,
      Provider<NewMedicalStore> medicalLibraryServiceProvider,
      Provider<PatientRepository> medicalRecordServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new MedicalLibraryFragmentMembersInjector(
        presenterProvider,
        dataProvider,
        medicalLibraryServiceProvider,
        medicalRecordServiceProvider,
        accountManagerProvider);
  }

  @Override
  public void injectMembers(MedicalLibraryFragment instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step runs before the four plain field assignments, and it receives the
    // provider itself rather than a value taken from it.
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    instance.patientChecker = dataProvider.get();
    instance.noticeManager = medicalLibraryServiceProvider.get();
    instance.newPatientChecker = medicalRecordServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}
