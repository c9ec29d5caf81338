/*
 * Wires two dependencies into NewMedicalHandler for Dagger. The constructor keeps a Provider for
 * the medical store and one for the account manager; injectMembers takes one value from each and
 * assigns the handler's fields in that order, while the two static methods set one field apiece
 * for callers that inject fields individually.
 */
package com.pelnerio.doctor.push.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.NewMedicalStore;

public final class NewMedicalHandler_MembersInjector
    implements MembersInjector<NewMedicalHandler> {
  private final Provider<NewMedicalStore> mMedicalProvider;

  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public NewMedicalHandler_MembersInjector(
      Provider<NewMedicalStore> mMedicalProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    // These asserts run only with assertions enabled, so without them a null provider surfaces
    // later as a NullPointerException at get().
    assert mMedicalProvider != null;
    this.mMedicalProvider = mMedicalProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<NewMedicalHandler> create(
      Provider<NewMedicalStore> mMedicalProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new NewMedicalHandler_MembersInjector(mMedicalProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(NewMedicalHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMedicalProvider = mMedicalProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do not null-check the handler.
   */
  public static void injectMMedicalProvider(
      NewMedicalHandler instance, Provider<NewMedicalStore> mMedicalProvider) {
    instance.mMedicalProvider = mMedicalProvider.get();
  }

  public static void injectMDoctorAccountManger(
      NewMedicalHandler instance,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
