/*
 * Sets the two @Inject fields of SavePasswordActivityPresenter, ApiService and
 * DoctorAccountManger, from providers captured at creation. injectMembers sets both after a null
 * check, while each static helper sets one field from a provider passed in. Each call asks its
 * provider again, so whether instances are shared depends on how those providers are scoped.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavePasswordActivityPresenter_MembersInjector implements MembersInjector<SavePasswordActivityPresenter> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public SavePasswordActivityPresenter_MembersInjector(
      Provider<ApiService> mApiServiceProvider, 
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<SavePasswordActivityPresenter> create(
      Provider<ApiService> mApiServiceProvider, 
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new SavePasswordActivityPresenter_MembersInjector(mApiServiceProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(SavePasswordActivityPresenter instance) {
    // A null presenter is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper and the next do not check the instance for null before
   * writing the field.
   */
  public static void injectMApiService(
      SavePasswordActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(
      SavePasswordActivityPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
