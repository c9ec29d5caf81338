package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.PatientProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImMessageFragmentPresenter_MembersInjector implements MembersInjector<ImMessageFragmentPresenter> {
  private final Provider<ImMessageProvider> mImMessageProvider;
  private final Provider<DemoDataProvider> mDemoDataProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
  private final Provider<PatientProvider> mPatientProvider;

  public ImMessageFragmentPresenter_MembersInjector(
      Provider<ImMessageProvider> mImMessageProvider, Provider<DemoDataProvider> mDemoDataProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider, Provider<PatientProvider> mPatientProvider) {  
    assert mImMessageProvider != null;
    this.mImMessageProvider = mImMessageProvider;
    assert mDemoDataProvider != null;
    this.mDemoDataProvider = mDemoDataProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mPatientProvider != null;
    this.mPatientProvider = mPatientProvider;
  }

  public static MembersInjector<ImMessageFragmentPresenter> create(
      Provider<ImMessageProvider> mImMessageProvider, Provider<DemoDataProvider> mDemoDataProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider, Provider<PatientProvider> mPatientProvider) {
    return new ImMessageFragmentPresenter_MembersInjector(mImMessageProvider, mDemoDataProvider, mDoctorAccountMangerProvider, mPatientProvider);
  }

  @Override
  public void injectMembers(ImMessageFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImMessageProvider = mImMessageProvider.get();
    instance.mDemoDataProvider = mDemoDataProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mPatientProvider = mPatientProvider.get();
  }

  public static void injectMImMessageProvider(
      ImMessageFragmentPresenter instance, Provider<ImMessageProvider> mImMessageProvider) {
    instance.mImMessageProvider = mImMessageProvider.get();
  }

  public static void injectMDemoDataProvider(
      ImMessageFragmentPresenter instance, Provider<DemoDataProvider> mDemoDataProvider) {
    instance.mDemoDataProvider = mDemoDataProvider.get();
  }

  public static void injectMDoctorAccountManger(
      ImMessageFragmentPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMPatientProvider(
      ImMessageFragmentPresenter instance, Provider<PatientProvider> mPatientProvider) {
    instance.mPatientProvider = mPatientProvider.get();
  }
}
