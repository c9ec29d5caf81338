/*
 * Injects a ServiceSettingActivity's members from four providers kept since construction.
 * injectMembers throws for a null instance, injects the presenter through
 * MvpBaseActivity_MembersInjector, and then sets loadingDialog, doctorServiceStateProvider and
 * accountManger in that order. It calls each provider's get once per injection. Each static inject
 * method sets just one of those fields on its own.
 */
package com.pelnerio.doctor.controller.home;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ServiceSettingActivityPresenter;
import com.pelnerio.doctor.provider.DoctorServiceStateProvider;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceSettingActivity_MembersInjector implements MembersInjector<ServiceSettingActivity> {
  private final Provider<ServiceSettingActivityPresenter> presenterProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;
  /**
   * This field is the Provider that supplies a DoctorServiceStateProvider. The activity field with
   * the same name receives the supplied object, not this Provider.
   */
  private final Provider<DoctorServiceStateProvider> doctorServiceStateProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  public ServiceSettingActivity_MembersInjector(Provider<ServiceSettingActivityPresenter> presenterProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<DoctorServiceStateProvider> doctorServiceStateProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    // Asserts take effect only when assertions are enabled. Without them a null provider is
    // accepted here and throws NullPointerException when injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loadingDialogProvider != null;
    this.loadingDialogProvider = loadingDialogProvider;
    assert doctorServiceStateProvider != null;
    this.doctorServiceStateProvider = doctorServiceStateProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<ServiceSettingActivity> create(Provider<ServiceSettingActivityPresenter> presenterProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<DoctorServiceStateProvider> doctorServiceStateProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      return new ServiceSettingActivity_MembersInjector(presenterProvider, loadingDialogProvider, doctorServiceStateProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(ServiceSettingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.loadingDialog = loadingDialogProvider.get();
    instance.doctorServiceStateProvider = doctorServiceStateProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  public static void injectLoadingDialog(ServiceSettingActivity instance, Provider<LoadingDialog> loadingDialogProvider) {  
    instance.loadingDialog = loadingDialogProvider.get();
  }

  /**
   * Like the other static setters, this writes one field with no null check on instance and does
   * not inject the presenter.
   */
  public static void injectDoctorServiceStateProvider(ServiceSettingActivity instance, Provider<DoctorServiceStateProvider> doctorServiceStateProvider) {  
    instance.doctorServiceStateProvider = doctorServiceStateProvider.get();
  }

  public static void injectAccountManger(ServiceSettingActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {  
    instance.accountManger = accountMangerProvider.get();
  }
}
