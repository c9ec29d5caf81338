/*
 * Injects a DiagnosisDetailListActivity with its presenter, progress dialog, account manager and
 * demo data source from four providers stored at construction. injectMembers hands the presenter
 * provider to MvpActivityInjector first, then assigns the three remaining fields, calling get()
 * once on each provider per injection.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.DiagnosisPresenter;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiagnosisDetailListActivityMembersInjector implements MembersInjector<DiagnosisDetailListActivity> {
  private final Provider<DiagnosisPresenter> presenterProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<DoctorAccountManger> accountProvider;

  private final Provider<DemoDataRepository> serviceProvider;

  public DiagnosisDetailListActivityMembersInjector(
      Provider<DiagnosisPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountProvider,
      Provider<DemoDataRepository> serviceProvider) {
    // Each assert runs only with Java assertions enabled, so with them off a null provider is kept
    // and fails as a NullPointerException on its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DiagnosisDetailListActivity> create(
      Provider<DiagnosisPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<DoctorAccountManger> accountProvider,
      Provider<DemoDataRepository> serviceProvider) {
    return new DiagnosisDetailListActivityMembersInjector(presenterProvider, dialogProvider, accountProvider, serviceProvider);
  }

  @Override
  public void injectMembers(DiagnosisDetailListActivity instance) {
    // Guards against a null activity before any provider is read, so that input leaves no partial
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is attached through MvpActivityInjector rather than by a direct field
    // assignment, so this class never sets that field itself.
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
    instance.progressDialog = dialogProvider.get();
    instance.doctorAccountManager = accountProvider.get();
    instance.demoDataProvider = serviceProvider.get();
  }
}
