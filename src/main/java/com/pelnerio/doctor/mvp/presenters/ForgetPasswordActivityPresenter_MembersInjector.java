/*
 * Fills the two field-injected dependencies of a presenter from providers. injectMembers asks each
 * provider for a value at call time and assigns it straight to the presenter's package-visible
 * fields, which requires this class to sit in the same package. The static inject methods each set
 * a single field from a provider passed in by the caller.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivityPresenter_MembersInjector implements MembersInjector<ForgetPasswordActivityPresenter> {
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public ForgetPasswordActivityPresenter_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<ForgetPasswordActivityPresenter> create(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new ForgetPasswordActivityPresenter_MembersInjector(mApiServiceProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivityPresenter instance) {
    // Rejects a null target up front with a clear message, rather than failing partway through the
    // field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injection, so whether presenters share one ApiService or
    // DoctorAccountManger depends entirely on how those providers are bound.
    instance.mApiService = mApiServiceProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMApiService(ForgetPasswordActivityPresenter instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDoctorAccountManger(ForgetPasswordActivityPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
