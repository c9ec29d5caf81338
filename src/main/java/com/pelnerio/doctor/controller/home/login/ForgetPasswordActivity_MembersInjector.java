/*
 * Dagger members injector that fills in a ForgetPasswordActivity after the activity has been
 * constructed. The constructor, or the static create factory, stores three providers. A later
 * injectMembers call takes one value from each provider and writes it into the activity. The
 * presenter goes through the shared MvpBaseActivity_MembersInjector helper, while mLoadingDialog
 * and mDoctorAccountManger are assigned directly, so those fields must stay reachable from this
 * package.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ForgetPasswordActivityPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordActivityPresenter> presenterProvider;
  private final Provider<LoadingDialog> mLoadingDialogProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordActivityPresenter> presenterProvider, 
      Provider<LoadingDialog> mLoadingDialogProvider, 
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    // These asserts run only when the JVM has assertions enabled; without that, a null provider is
    // stored and fails with a NullPointerException at its first get() call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mLoadingDialogProvider != null;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordActivityPresenter> presenterProvider, 
      Provider<LoadingDialog> mLoadingDialogProvider, 
      Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    return new ForgetPasswordActivity_MembersInjector(presenterProvider, mLoadingDialogProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a value, so injectPresenter decides when get() is
    // called for the presenter; this step runs before the two direct field writes.
    MvpBaseActivity_MembersInjector.<ForgetPasswordActivityPresenter>injectPresenter(instance, presenterProvider);
    instance.mLoadingDialog = mLoadingDialogProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * Sets only mLoadingDialog and leaves the presenter and account manager alone; there is no null
   * check, so a null instance throws a NullPointerException on the field write.
   */
  public static void injectMLoadingDialog(ForgetPasswordActivity instance, Provider<LoadingDialog> mLoadingDialogProvider) {
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }

  public static void injectMDoctorAccountManger(ForgetPasswordActivity instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
