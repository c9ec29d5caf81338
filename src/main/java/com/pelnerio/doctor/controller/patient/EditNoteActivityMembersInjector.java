/*
 * Supplies an EditNoteActivity with its remark presenter, loading dialog, ApiService and account
 * manager from four providers stored at construction. injectMembers delegates the presenter to
 * MvpActivityInjector first, then assigns the three remaining fields from one get() per provider,
 * so each injection asks every provider once.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientRemarkPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditNoteActivityMembersInjector implements MembersInjector<EditNoteActivity> {
  private final Provider<PatientRemarkPresenter> presenterProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountProvider;

  public EditNoteActivityMembersInjector(
      Provider<PatientRemarkPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountProvider) {
    // The asserts are skipped unless Java assertions are enabled; when they are skipped, a null
    // provider is accepted here and fails with a NullPointerException on get() in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<EditNoteActivity> create(
      Provider<PatientRemarkPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountProvider) {
    return new EditNoteActivityMembersInjector(presenterProvider, dialogProvider, apiServiceProvider, accountProvider);
  }

  @Override
  public void injectMembers(EditNoteActivity instance) {
    // Null targets are rejected with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountProvider.get();
  }
}
