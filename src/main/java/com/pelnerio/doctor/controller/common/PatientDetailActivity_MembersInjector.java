/*
 * Injects a PatientDetailActivity with five members: the presenter, a demo data provider, a
 * patient provider, a loading dialog kept in deleteLoadingDialog, and the doctor account manager.
 * The constructor saves each one as a javax.inject Provider. injectMembers passes the presenter
 * provider to MvpBaseActivity_MembersInjector.injectPresenter and then calls get on the other four
 * in field order. Four static helpers, one for each non-presenter field, let a caller set a single
 * field from any provider.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PatientDetailActivityPresenter;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientDetailActivity_MembersInjector implements MembersInjector<PatientDetailActivity> {
  private final Provider<PatientDetailActivityPresenter> presenterProvider;
  /**
   * Some field names end in Provider because the injected types do. Each field is a javax.inject
   * Provider of that type, and the activity receives the result of get, not the wrapper.
   */
  private final Provider<DemoDataProvider> demoDataProvider;
  private final Provider<PatientProvider> patientProvider;
  private final Provider<LoadingDialog> deleteLoadingDialogProvider;
  private final Provider<DoctorAccountManger> accountMangerProvider;

  /**
   * All five Provider types differ, so arguments in the wrong order fail to compile rather than
   * cross-wiring fields.
   */
  public PatientDetailActivity_MembersInjector(Provider<PatientDetailActivityPresenter> presenterProvider, Provider<DemoDataProvider> demoDataProvider, Provider<PatientProvider> patientProvider, Provider<LoadingDialog> deleteLoadingDialogProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert demoDataProvider != null;
    this.demoDataProvider = demoDataProvider;
    assert patientProvider != null;
    this.patientProvider = patientProvider;
    assert deleteLoadingDialogProvider != null;
    this.deleteLoadingDialogProvider = deleteLoadingDialogProvider;
    assert accountMangerProvider != null;
    this.accountMangerProvider = accountMangerProvider;
  }

  public static MembersInjector<PatientDetailActivity> create(Provider<PatientDetailActivityPresenter> presenterProvider, Provider<DemoDataProvider> demoDataProvider, Provider<PatientProvider> patientProvider, Provider<LoadingDialog> deleteLoadingDialogProvider, Provider<DoctorAccountManger> accountMangerProvider) {  
      return new PatientDetailActivity_MembersInjector(presenterProvider, demoDataProvider, patientProvider, deleteLoadingDialogProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(PatientDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first, then the four fields in declaration order. If any get
    // throws, the fields after it stay unset.
    MvpBaseActivity_MembersInjector.<PatientDetailActivityPresenter>injectPresenter(instance, presenterProvider);
    instance.demoDataProvider = demoDataProvider.get();
    instance.patientProvider = patientProvider.get();
    instance.deleteLoadingDialog = deleteLoadingDialogProvider.get();
    instance.accountManger = accountMangerProvider.get();
  }

  /**
   * The static helpers skip the null check that injectMembers performs, so a null instance throws
   * NullPointerException without its message.
   */
  public static void injectDemoDataProvider(PatientDetailActivity instance, Provider<DemoDataProvider> demoDataProvider) {
    instance.demoDataProvider = demoDataProvider.get();
  }

  public static void injectPatientProvider(PatientDetailActivity instance, Provider<PatientProvider> patientProvider) {
    instance.patientProvider = patientProvider.get();
  }

  public static void injectDeleteLoadingDialog(PatientDetailActivity instance, Provider<LoadingDialog> deleteLoadingDialogProvider) {
    instance.deleteLoadingDialog = deleteLoadingDialogProvider.get();
  }

  public static void injectAccountManger(PatientDetailActivity instance, Provider<DoctorAccountManger> accountMangerProvider) {
    instance.accountManger = accountMangerProvider.get();
  }
}
