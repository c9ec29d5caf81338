/*
 * Dagger member injector that fills three fields of a New_MyAccountActivity from the providers it
 * is built with. The static create method is only a factory wrapper around the constructor.
 * injectMembers must run before the activity reads any of those fields.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the account manager, the loading dialog and the profit store of New_MyAccountActivity.
 */
public final class New_MyAccountActivityMembersInjector implements MembersInjector<New_MyAccountActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<NewProfitRepository> accountServiceProvider;

  public New_MyAccountActivityMembersInjector(Provider<DoctorAccountManger> accountManagerProvider,
      Provider<LoadingDialog> dialogProvider, Provider<NewProfitRepository> accountServiceProvider) {
    // These asserts only run when Java assertions are enabled. With them off, a null provider is
    // stored and fails later in injectMembers with a NullPointerException on get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<New_MyAccountActivity> create(
      Provider<DoctorAccountManger> accountManagerProvider, Provider<LoadingDialog> dialogProvider,
      Provider<NewProfitRepository> accountServiceProvider) {
    return new New_MyAccountActivityMembersInjector(accountManagerProvider, dialogProvider,
        accountServiceProvider);
  }

  @Override
  public void injectMembers(New_MyAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in field order. The fields are assigned directly,
    // so they must not be private in the activity.
    instance.accountManager = accountManagerProvider.get();
    instance.dialog = dialogProvider.get();
    instance.accountService = accountServiceProvider.get();
  }
}
