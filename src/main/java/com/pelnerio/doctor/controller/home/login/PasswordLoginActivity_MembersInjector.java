/*
 * Dagger members injector for PasswordLoginActivity, built by create or the constructor from three
 * stored providers and applied through injectMembers. The provider parameter names do not match
 * the activity fields they feed: mLoadingDialogProvider fills loadingDialog and
 * accountMangerProvider fills accountManager. The presenter is set through the
 * MvpBaseActivity_MembersInjector helper, and the other two fields are written directly.
 */
package com.pelnerio.doctor.controller.home.login;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PasswordLoginPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a PasswordLoginActivity's presenter, loading dialog and accountManager field. Each
 * injectMembers call invokes get() on every provider once.
 */
public final class PasswordLoginActivity_MembersInjector implements MembersInjector<PasswordLoginActivity> {
  private final Provider<PasswordLoginPresenter> presenterProvider;
  private final Provider<LoadingDialog> mLoadingDialogProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public PasswordLoginActivity_MembersInjector(
      Provider<PasswordLoginPresenter> presenterProvider, 
      Provider<LoadingDialog> mLoadingDialogProvider, 
      Provider<DoctorAccountManger> accountMangerProvider) {
    // With assertions disabled these checks are skipped, so a null provider only shows up later as
    // a NullPointerException when injectMembers calls get() on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mLoadingDialogProvider != null;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<PasswordLoginPresenter> presenterProvider, 
      Provider<LoadingDialog> mLoadingDialogProvider, 
      Provider<DoctorAccountManger> accountMangerProvider) {
    return new PasswordLoginActivity_MembersInjector(presenterProvider, mLoadingDialogProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // Rejecting a null activity up front keeps the presenter helper from being called with nothing
    // to inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is handed over, so the helper controls how the presenter is obtained; it
    // runs before loadingDialog and accountManager are written.
    MvpBaseActivity_MembersInjector.<PasswordLoginPresenter>injectPresenter(instance, presenterProvider);
    instance.loadingDialog = mLoadingDialogProvider.get();
    instance.accountManager = accountMangerProvider.get();
  }

  /**
   * The method name keeps the M prefix, but it writes the loadingDialog field; the instance is not
   * null-checked, so null fails on the assignment.
   */
  public static void injectMLoadingDialog(PasswordLoginActivity instance, Provider<LoadingDialog> mLoadingDialogProvider) {
    instance.loadingDialog = mLoadingDialogProvider.get();
  }

  /**
   * Writes the accountManager field despite the method's spelling, and calls get() each time it is
   * invoked.
   */
  public static void injectAccountManger(PasswordLoginActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManager = accountMangerProvider.get();
  }
}
