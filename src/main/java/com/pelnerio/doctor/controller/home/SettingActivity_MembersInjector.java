/*
 * Injects a SettingActivity's members. injectMembers throws NullPointerException for a null
 * instance, injects the presenter through MvpBaseActivity_MembersInjector, and then sets
 * mLoadingDialog and mDoctorAccountManger, calling get on each provider every time it runs.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.SettingActivityPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingActivityPresenter> presenterProvider;
  private final Provider<LoadingDialog> mLoadingDialogProvider;
  private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

  public SettingActivity_MembersInjector(Provider<SettingActivityPresenter> presenterProvider, Provider<LoadingDialog> mLoadingDialogProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    // Assertions run only when enabled, so in normal runs a null provider is stored and surfaces
    // as a NullPointerException at the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mLoadingDialogProvider != null;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    assert mDoctorAccountMangerProvider != null;
    this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
  }

  /**
   * Only forwards to the constructor. The providers it receives are kept for every later
   * injection.
   */
  public static MembersInjector<SettingActivity> create(Provider<SettingActivityPresenter> presenterProvider, Provider<LoadingDialog> mLoadingDialogProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
      return new SettingActivity_MembersInjector(presenterProvider, mLoadingDialogProvider, mDoctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.mLoadingDialog = mLoadingDialogProvider.get();
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }

  /**
   * Each static setter writes a single field and skips both the null check and the presenter, so a
   * complete injection needs injectMembers.
   */
  public static void injectMLoadingDialog(SettingActivity instance, Provider<LoadingDialog> mLoadingDialogProvider) {  
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }

  public static void injectMDoctorAccountManger(SettingActivity instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {  
    instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
  }
}
