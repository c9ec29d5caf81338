/*
 * Fills the two injectable fields of a NewReportPatientListActivityPresenter, mApiService and
 * mDoctorAccountManger, from the providers it is built with. injectMembers sets both in one call,
 * while each static method sets a single field from a provider passed in at call time, with no
 * injector instance needed.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReportPatientListActivityPresenter_MembersInjector
    implements MembersInjector<NewReportPatientListActivityPresenter> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  /**
   * The assert checks run only when Java assertions are enabled; otherwise a null provider is
   * stored silently and fails later, at the first injectMembers call.
   */
  public NewReportPatientListActivityPresenter_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<NewReportPatientListActivityPresenter> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new NewReportPatientListActivityPresenter_MembersInjector(
        mApiServiceProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(NewReportPatientListActivityPresenter instance) {
    // Rejecting null here gives a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether presenters share one object depends on how
    // those providers are scoped.
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance, so a null one fails with
   * a plain NullPointerException on field access.
   */
  public static void injectMApiService(
      NewReportPatientListActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(
      NewReportPatientListActivityPresenter instance,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
