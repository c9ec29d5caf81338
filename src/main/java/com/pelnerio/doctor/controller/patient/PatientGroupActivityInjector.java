/*
 * Injects a PatientGroupActivity in two steps: the PatientGroupPresenter provider goes to
 * MvpActivityInjector.injectActivity, then loadingDialog is set from the dialog provider. Both
 * create and the constructor build it, and injectMembers forwards to injectActivity.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.mvp.presenter.PatientGroupPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class PatientGroupActivityInjector implements dagger.MembersInjector<PatientGroupActivity> {
  private final javax.inject.Provider<PatientGroupPresenter> presenterProvider;
  private final javax.inject.Provider<LoadingDialog> dialogProvider;

  public PatientGroupActivityInjector(javax.inject.Provider<PatientGroupPresenter> presenterProvider, javax.inject.Provider<LoadingDialog> dialogProvider) {
    // Asserts run only with assertions enabled, so otherwise a null provider fails only at
    // injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static dagger.MembersInjector<PatientGroupActivity> create(javax.inject.Provider<PatientGroupPresenter> presenterProvider, javax.inject.Provider<LoadingDialog> dialogProvider) {
    return new PatientGroupActivityInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(PatientGroupActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PatientGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Comes before the loadingDialog assignment; if it throws, loadingDialog stays unset.
    com.pelnerio.doctor.mvp.MvpActivityInjector.injectActivity(instance, this.presenterProvider);
    instance.loadingDialog = this.dialogProvider.get();
  }
}
