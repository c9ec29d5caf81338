package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImPatientMessageActivityPresenter_MembersInjector implements MembersInjector<ImPatientMessageActivityPresenter> {
  private final Provider<ImMessageProvider> mImMessageProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<PatientProvider> mPatientProvider;
  private final Provider<DemoDataProvider> mDemoDataProvider;

  public ImPatientMessageActivityPresenter_MembersInjector(
      Provider<ImMessageProvider> mImMessageProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider, Provider<ApiService> mApiServiceProvider, Provider<PatientProvider> mPatientProvider, Provider<DemoDataProvider> mDemoDataProvider) {  
    assert mImMessageProvider != null;
    this.mImMessageProvider = mImMessageProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mPatientProvider != null;
    this.mPatientProvider = mPatientProvider;
    assert mDemoDataProvider != null;
    this.mDemoDataProvider = mDemoDataProvider;
  }

  public static MembersInjector<ImPatientMessageActivityPresenter> create(
      Provider<ImMessageProvider> mImMessageProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider, Provider<ApiService> mApiServiceProvider, Provider<PatientProvider> mPatientProvider, Provider<DemoDataProvider> mDemoDataProvider) {
    return new ImPatientMessageActivityPresenter_MembersInjector(mImMessageProvider, mDoctorAccountMangerProvider, mApiServiceProvider, mPatientProvider, mDemoDataProvider);
  }

  @Override
  public void injectMembers(ImPatientMessageActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImMessageProvider = mImMessageProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mApiService = mApiServiceProvider.get();
    instance.mPatientProvider = mPatientProvider.get();
    instance.mDemoDataProvider = mDemoDataProvider.get();
  }

  public static void injectMImMessageProvider(
      ImPatientMessageActivityPresenter instance, Provider<ImMessageProvider> mImMessageProvider) {
    instance.mImMessageProvider = mImMessageProvider.get();
  }

  public static void injectMDoctorAccountManger(
      ImPatientMessageActivityPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMApiService(
      ImPatientMessageActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMPatientProvider(
      ImPatientMessageActivityPresenter instance, Provider<PatientProvider> mPatientProvider) {
    instance.mPatientProvider = mPatientProvider.get();
  }

  public static void injectMDemoDataProvider(
      ImPatientMessageActivityPresenter instance, Provider<DemoDataProvider> mDemoDataProvider) {
    instance.mDemoDataProvider = mDemoDataProvider.get();
  }
}
