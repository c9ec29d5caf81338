/*
 * Sets the four injected fields of a PingManager from Providers supplied at construction.
 * injectMembers fills all four in one pass, and each static helper fills one field from a Provider
 * the caller passes in.
 */
package com.pelnerio.doctor.ping;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingManager_MembersInjector implements MembersInjector<PingManager> {
  private final Provider<PingInfoProvider> mPingInfoProvider;

  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  private final Provider<GuessAccessProvider> mGuessAccessProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public PingManager_MembersInjector(
      Provider<PingInfoProvider> mPingInfoProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<GuessAccessProvider> mGuessAccessProvider,
      Provider<ApiService> mApiServiceProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null Provider is accepted
    // here and fails later at get() inside injectMembers.
    assert mPingInfoProvider != null;
    this.mPingInfoProvider = mPingInfoProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mGuessAccessProvider != null;
    this.mGuessAccessProvider = mGuessAccessProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public void injectMembers(PingManager instance) {
    // A null instance is rejected before any field is written, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether instances are shared or fresh depends
    // on each Provider.
    instance.mPingInfoProvider = mPingInfoProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mGuessAccessProvider = mGuessAccessProvider.get();
    instance.mApiService = mApiServiceProvider.get();
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PingManager> create(
      Provider<PingInfoProvider> mPingInfoProvider,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<GuessAccessProvider> mGuessAccessProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new PingManager_MembersInjector(
        mPingInfoProvider, mDoctorAccountMangerProvider, mGuessAccessProvider, mApiServiceProvider);
  }

  /**
   * Unlike injectMembers, these static helpers do no null check, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectMPingInfoProvider(
      PingManager instance, Provider<PingInfoProvider> mPingInfoProvider) {
    instance.mPingInfoProvider = mPingInfoProvider.get();
  }

  public static void injectMDoctorAccountManger(
      PingManager instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMGuessAccessProvider(
      PingManager instance, Provider<GuessAccessProvider> mGuessAccessProvider) {
    instance.mGuessAccessProvider = mGuessAccessProvider.get();
  }

  public static void injectMApiService(
      PingManager instance, Provider<ApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }
}
