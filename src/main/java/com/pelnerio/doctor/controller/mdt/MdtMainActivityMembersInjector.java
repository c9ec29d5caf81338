/*
 * Dagger members injector for MdtMainActivity that keeps two providers from construction. On each
 * injectMembers call it rejects a null activity, then calls each provider once and assigns the
 * account manager field and the apply manager field.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.MdtApplyManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtMainActivityMembersInjector implements MembersInjector<MdtMainActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<MdtApplyManager> productRepositoryProvider;

  public MdtMainActivityMembersInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<MdtApplyManager> productRepositoryProvider) {
    // The asserts only run when assertions are enabled; without them a null provider is stored and
    // injectMembers then throws a NullPointerException at its get call.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<MdtMainActivity> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<MdtApplyManager> productRepositoryProvider) {
    return new MdtMainActivityMembersInjector(accountManagerProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(MdtMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
    // The MdtApplyManager from productRepositoryProvider is stored in the field named mdtStatus.
    instance.mdtStatus = productRepositoryProvider.get();
  }
}
