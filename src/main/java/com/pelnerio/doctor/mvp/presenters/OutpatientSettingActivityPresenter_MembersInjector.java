/*
 * Fills the injected fields of an existing OutpatientSettingActivityPresenter from two providers,
 * one for the account manager and one for the API service. injectMembers sets both fields in one
 * pass, while the two static helpers set a single field each for callers that already hold an
 * instance. The factory for this presenter runs injectMembers right after the constructor.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutpatientSettingActivityPresenter_MembersInjector implements MembersInjector<OutpatientSettingActivityPresenter> {
  private final Provider<DoctorAccountManger> doctorAccountMangerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public OutpatientSettingActivityPresenter_MembersInjector(Provider<DoctorAccountManger> doctorAccountMangerProvider, Provider<ApiService> apiServiceProvider) {  
    assert doctorAccountMangerProvider != null;
    this.doctorAccountMangerProvider = doctorAccountMangerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OutpatientSettingActivityPresenter> create(Provider<DoctorAccountManger> doctorAccountMangerProvider, Provider<ApiService> apiServiceProvider) {
    return new OutpatientSettingActivityPresenter_MembersInjector(doctorAccountMangerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(OutpatientSettingActivityPresenter instance) {
    // A null instance fails fast here with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, so the presenter receives whatever instance the
    // provider hands out at that moment.
    instance.doctorAccountManger = doctorAccountMangerProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check; a null instance throws when the
   * field is written.
   */
  public static void injectDoctorAccountManger(OutpatientSettingActivityPresenter instance, Provider<DoctorAccountManger> doctorAccountMangerProvider) {
    instance.doctorAccountManger = doctorAccountMangerProvider.get();
  }

  public static void injectApiService(OutpatientSettingActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
