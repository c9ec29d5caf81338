/*
 * Dagger members injector for QuickReplyChatWebActivity that sets two fields, the account manager
 * and a LoadingDialog, straight from their providers, with no MVP presenter step.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuickReplyChatWebActivityInjector implements MembersInjector<QuickReplyChatWebActivity> {
  private final Provider<DoctorAccountManger> accountManagerProvider;
  /**
   * Each injection calls get() once, so whether activities share one LoadingDialog depends on how
   * this provider is bound.
   */
  private final Provider<LoadingDialog> dialogProvider;

  public QuickReplyChatWebActivityInjector(Provider<DoctorAccountManger> accountManagerProvider, Provider<LoadingDialog> dialogProvider) {  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<QuickReplyChatWebActivity> create(Provider<DoctorAccountManger> accountManagerProvider, Provider<LoadingDialog> dialogProvider) {
    return new QuickReplyChatWebActivityInjector(accountManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(QuickReplyChatWebActivity instance) {  
    injectFields(instance);
  }

  public void injectFields(QuickReplyChatWebActivity instance) {
    // A null activity throws before either provider is read.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The account manager is set before the dialog, and neither step reads the other's field.
    instance.accountManager = accountManagerProvider.get();
    instance.loadingDialog = dialogProvider.get();
  }
}
