/*
 * Fills the injectable members of an AddPatientActivity from two Dagger providers. The presenter
 * goes through MvpActivityInjector, and a fresh loading dialog is written straight to the
 * activity's loadingDialog field. Instances are built through create, and injectMembers just
 * delegates to injectActivity.
 */
package com.pelnerio.doctor.controller.common;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.AddPatientPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class AddPatientActivityMembersInjector implements MembersInjector<AddPatientActivity> {
  private final Provider<AddPatientPresenter> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public AddPatientActivityMembersInjector(
      Provider<AddPatientPresenter> presenterProvider, Provider<LoadingDialog> dialogProvider) {  
    // These checks take effect only when Java assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<AddPatientActivity> create(
      Provider<AddPatientPresenter> presenterProvider, Provider<LoadingDialog> dialogProvider) {
    return new AddPatientActivityMembersInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(AddPatientActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AddPatientActivity instance) {
    // A null instance fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.loadingDialog = dialogProvider.get();
  }
}
