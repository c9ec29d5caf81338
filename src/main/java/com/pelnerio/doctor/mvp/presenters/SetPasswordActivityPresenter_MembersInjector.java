/*
 * Fills the two @Inject fields of SetPasswordActivityPresenter, mApiService and
 * mDoctorAccountManger, from providers given at construction. injectMembers sets both fields on an
 * already-built instance, as the presenter factory does right after calling the constructor. The
 * static inject methods each set one field from a provider passed in at the call.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link SetPasswordActivityPresenter}.
 *
 */
public final class SetPasswordActivityPresenter_MembersInjector implements MembersInjector<SetPasswordActivityPresenter> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public SetPasswordActivityPresenter_MembersInjector(
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    // These checks only run when assertions are enabled.
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;  
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;  
  }

  public static MembersInjector<SetPasswordActivityPresenter> create(
      Provider<ApiService> mApiServiceProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {    
    return new SetPasswordActivityPresenter_MembersInjector(mApiServiceProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivityPresenter instance) {  
    // Rejects null up front, so the failure names its cause instead of surfacing as a bare
    // exception on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each field gets whatever the provider returns on this call, so whether instances are shared
    // depends on the provider's scope.
    instance.mApiService = mApiServiceProvider.get();  
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();  
  }

  /**
   * Unlike injectMembers, these helpers do no null check on instance.
   */
  public static void injectMApiService(SetPasswordActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {  
    instance.mApiService = mApiServiceProvider.get();    
  }  

  public static void injectMDoctorAccountManger(SetPasswordActivityPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();    
  }  

}
