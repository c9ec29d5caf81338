/*
 * Injects a PatientListFromNotifiActivity: the ReportPatientListPresenter provider goes to
 * MvpActivityInjector.injectActivity, then accountManager and patientRepository are set from their
 * providers in that order. Both create and the constructor build it, and injectMembers forwards to
 * injectActivity.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.presenter.ReportPatientListPresenter;
import com.pelnerio.doctor.repository.PatientRepository;

public final class PatientListFromNotifiActivityInjector implements dagger.MembersInjector<PatientListFromNotifiActivity> {
  private final javax.inject.Provider<ReportPatientListPresenter> presenterProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
  private final javax.inject.Provider<PatientRepository> serviceProvider;

  public PatientListFromNotifiActivityInjector(javax.inject.Provider<ReportPatientListPresenter> presenterProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<PatientRepository> serviceProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null provider is kept until
    // its get() runs.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static dagger.MembersInjector<PatientListFromNotifiActivity> create(javax.inject.Provider<ReportPatientListPresenter> presenterProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<PatientRepository> serviceProvider) {
    return new PatientListFromNotifiActivityInjector(presenterProvider, accountManagerProvider, serviceProvider);
  }

  @Override
  public void injectMembers(PatientListFromNotifiActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PatientListFromNotifiActivity instance) {
    // Null is rejected before the presenter wiring or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first; an exception here leaves accountManager and patientRepository unset.
    com.pelnerio.doctor.mvp.MvpActivityInjector.injectActivity(instance, this.presenterProvider);
    // If this get() throws, patientRepository is never assigned.
    instance.accountManager = this.accountManagerProvider.get();
    // patientRepository receives the PatientRepository from serviceProvider, so it is typed by that
    // provider.
    instance.patientRepository = this.serviceProvider.get();
  }
}
