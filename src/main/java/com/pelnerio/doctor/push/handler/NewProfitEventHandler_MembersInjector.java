/*
 * Fills the two dependency fields of a NewProfitEventHandler from providers held since
 * construction. create only wraps the constructor, and injectMembers reads each provider once and
 * writes the value straight into the handler's fields, so those fields must be visible from this
 * package. The two static inject methods set one field each from a provider passed in on that
 * call, without needing an injector instance.
 */
package com.pelnerio.doctor.push.handler;

import dagger.MembersInjector;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.NewProfitRepository;

import javax.inject.Provider;

public final class NewProfitEventHandler_MembersInjector
    implements MembersInjector<NewProfitEventHandler> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;
  private final Provider<NewProfitRepository> mNewProfitInfoProvider;

  public NewProfitEventHandler_MembersInjector(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<NewProfitRepository> mNewProfitInfoProvider) {
    // These null checks are Java assertions, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails later at its first get().
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    assert mNewProfitInfoProvider != null;
    this.mNewProfitInfoProvider = mNewProfitInfoProvider;
  }

  public static MembersInjector<NewProfitEventHandler> create(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider,
      Provider<NewProfitRepository> mNewProfitInfoProvider) {
    return new NewProfitEventHandler_MembersInjector(
        mDoctorAccountMangerProvider, mNewProfitInfoProvider);
  }

  @Override
  public void injectMembers(NewProfitEventHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether handlers share instances depends on how the
    // providers are scoped.
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    instance.mNewProfitInfoProvider = mNewProfitInfoProvider.get();
  }

  public static void injectMDoctorAccountManger(
      NewProfitEventHandler instance,
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static void injectMNewProfitInfoProvider(
      NewProfitEventHandler instance,
      Provider<NewProfitRepository> mNewProfitInfoProvider) {
    instance.mNewProfitInfoProvider = mNewProfitInfoProvider.get();
  }
}
