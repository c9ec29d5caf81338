/*
 * Injects a MatchDoctorActivity with its presenter and a loading dialog. Both providers are fixed
 * at construction. injectMembers hands the presenter provider to
 * MvpBaseActivity_MembersInjector.injectPresenter and then assigns mLoadingDialog from the dialog
 * provider's get.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MatchDoctorActivityPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchDoctorActivity_MembersInjector implements MembersInjector<MatchDoctorActivity> {
  private final Provider<MatchDoctorActivityPresenter> presenterProvider;
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  /**
   * The two parameters have different Provider types, so swapping them at a call site fails to
   * compile rather than misinjecting.
   */
  public MatchDoctorActivity_MembersInjector(Provider<MatchDoctorActivityPresenter> presenterProvider, Provider<LoadingDialog> mLoadingDialogProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mLoadingDialogProvider != null;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<MatchDoctorActivity> create(Provider<MatchDoctorActivityPresenter> presenterProvider, Provider<LoadingDialog> mLoadingDialogProvider) {  
      return new MatchDoctorActivity_MembersInjector(presenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(MatchDoctorActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.<MatchDoctorActivityPresenter>injectPresenter(instance, presenterProvider);
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }

  /**
   * Reassigns only mLoadingDialog. Calling it after injectMembers replaces the dialog with
   * whatever the given provider returns.
   */
  public static void injectMLoadingDialog(MatchDoctorActivity instance, Provider<LoadingDialog> mLoadingDialogProvider) {
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }
}
