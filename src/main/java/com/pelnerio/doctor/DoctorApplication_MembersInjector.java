/*
 * Dagger members injector that fills the accountManager field of a DoctorApplication from a
 * provider held for the injector's whole life. create builds one around a provider, and each
 * injectMembers call asks that provider for a value.
 */
package com.pelnerio.doctor;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.account.DoctorAccountManger;

public final class DoctorApplication_MembersInjector implements MembersInjector<DoctorApplication> {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public DoctorApplication_MembersInjector(Provider<DoctorAccountManger> accountManagerProvider) {
    // The assert runs only when assertions are enabled, so without them a null provider is stored
    // anyway and fails later, when injectMembers calls get on it.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(DoctorApplication instance) {
    // A null target fails here with a clear message instead of at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<DoctorApplication> create(
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new DoctorApplication_MembersInjector(accountManagerProvider);
  }
}
