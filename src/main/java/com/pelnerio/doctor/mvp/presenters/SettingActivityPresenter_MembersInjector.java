/*
 * Sets the @Inject fields of SettingActivityPresenter from two providers held since construction.
 * injectMembers fills mDoctorAccountManger and then mApiService on an already-built presenter. The
 * static inject methods each set a single field from a provider the caller gives, leaving the
 * other field untouched.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link SettingActivityPresenter}.
 *
 */
public final class SettingActivityPresenter_MembersInjector implements MembersInjector<SettingActivityPresenter> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public SettingActivityPresenter_MembersInjector(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<ApiService> mApiServiceProvider) {  
    // Enforced only when assertions are enabled.
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;  
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;  
  }

  public static MembersInjector<SettingActivityPresenter> create(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<ApiService> mApiServiceProvider) {    
    return new SettingActivityPresenter_MembersInjector(mDoctorAccountMangerProvider, mApiServiceProvider);
  }

  @Override
  public void injectMembers(SettingActivityPresenter instance) {  
    // A null instance fails here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The providers are queried on every call, so injecting twice may swap in other instances,
    // depending on their scope.
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();  
    instance.mApiService = mApiServiceProvider.get();  
  }

  /**
   * No null check on instance here, unlike injectMembers.
   */
  public static void injectMDoctorAccountManger(SettingActivityPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();    
  }  

  public static void injectMApiService(SettingActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {  
    instance.mApiService = mApiServiceProvider.get();    
  }  

}
