/*
 * Dagger MembersInjector that sets Authenticator's mDoctorAccountManger field from a Provider. It
 * is the kind of injector Authenticator_Factory takes to finish objects it has just constructed.
 */
package com.pelnerio.doctor.account;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Authenticator_MembersInjector implements MembersInjector<Authenticator> {
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public Authenticator_MembersInjector(Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  @Override
  public void injectMembers(Authenticator instance) {
    // A null instance is rejected before the provider is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection, so repeated calls may hand out different managers
    // depending on the provider.
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  public static MembersInjector<Authenticator> create(
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new Authenticator_MembersInjector(mDoctorAccountMangerProvider);
  }

  /**
   * Static variant with no null check; a null instance fails with NullPointerException at the
   * field write.
   */
  public static void injectMDoctorAccountManger(
      Authenticator instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
