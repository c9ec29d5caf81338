/*
 * Fills an AddPatientActivity's injected members. The presenter is handed to
 * MvpBaseActivity_MembersInjector.injectPresenter together with its provider, and the loading
 * dialog is set directly from its own provider. create and the constructor only store the two
 * providers, and all the work happens when injectMembers runs.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.AddPatientActivityPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPatientActivity_MembersInjector implements MembersInjector<AddPatientActivity> {
  private final Provider<AddPatientActivityPresenter> presenterProvider;
  private final Provider<LoadingDialog> mLoadingDialogProvider;

  public AddPatientActivity_MembersInjector(Provider<AddPatientActivityPresenter> presenterProvider, Provider<LoadingDialog> mLoadingDialogProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mLoadingDialogProvider != null;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<AddPatientActivity> create(Provider<AddPatientActivityPresenter> presenterProvider, Provider<LoadingDialog> mLoadingDialogProvider) {  
      return new AddPatientActivity_MembersInjector(presenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(AddPatientActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first through the shared base-activity helper, which receives the
    // provider itself rather than a fetched value, and the dialog field is set after it.
    MvpBaseActivity_MembersInjector.<AddPatientActivityPresenter>injectPresenter(instance, presenterProvider);
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }

  /**
   * Sets only the dialog from the given provider and does no null check on instance.
   */
  public static void injectMLoadingDialog(AddPatientActivity instance, Provider<LoadingDialog> mLoadingDialogProvider) {
    instance.mLoadingDialog = mLoadingDialogProvider.get();
  }
}
