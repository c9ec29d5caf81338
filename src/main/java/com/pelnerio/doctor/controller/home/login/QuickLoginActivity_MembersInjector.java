/*
 * Dagger members injector for QuickLoginActivity. The constructor or create stores providers for
 * the presenter, the loading dialog and the account manager. injectMembers rejects a null
 * activity, hands the presenter provider to the shared MvpBaseActivity_MembersInjector helper, and
 * then assigns mLoadingDialog and mDoctorAccountManger from one get() call each. The two static
 * methods repeat a single assignment for callers that need to set only one field.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.QuickLoginPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickLoginActivity_MembersInjector implements MembersInjector<QuickLoginActivity> {
  private final Provider<QuickLoginPresenter> presenterProvider;
  private final Provider<LoadingDialog> mLoadingDialogProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public QuickLoginActivity_MembersInjector(
      Provider<QuickLoginPresenter> presenterProvider, 
      Provider<LoadingDialog> mLoadingDialogProvider, 
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    // Assertions are checked only when enabled at runtime, so these lines do not stop a null
    // provider in a normal run.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mLoadingDialogProvider != null;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<QuickLoginActivity> create(
      Provider<QuickLoginPresenter> presenterProvider, 
      Provider<LoadingDialog> mLoadingDialogProvider, 
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new QuickLoginActivity_MembersInjector(presenterProvider, mLoadingDialogProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(QuickLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passing the provider lets the helper decide how it obtains the presenter; the direct field
    // writes follow it.
    MvpBaseActivity_MembersInjector.<QuickLoginPresenter>injectPresenter(instance, presenterProvider);
    instance.mLoadingDialog = mLoadingDialogProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * Each call invokes get() again, so whether the activity receives a new dialog or a shared one
   * depends on the provider passed in.
   */
  public static void injectMLoadingDialog(QuickLoginActivity instance, Provider<LoadingDialog> mLoadingDialogProvider) {
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }

  /**
   * No null check is made on the instance here, unlike injectMembers, so a null activity fails at
   * the field write.
   */
  public static void injectMDoctorAccountManger(QuickLoginActivity instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
