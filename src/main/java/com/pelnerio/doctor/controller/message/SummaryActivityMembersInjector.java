/*
 * Fills the two injectable parts of a SummaryActivity. injectMembers gives the presenter provider
 * to MvpActivityInjector.injectActivity and then sets progressDialog from the dialog provider.
 * create returns the same kind of object as the public constructor.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.SubmitSummaryPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class SummaryActivityMembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<SubmitSummaryPresenter> presenterProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public SummaryActivityMembersInjector(
      Provider<SubmitSummaryPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider) {  
    // These asserts run only when assertions are enabled. A null provider otherwise passes and
    // fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<SummaryActivity> create(
      Provider<SubmitSummaryPresenter> presenterProvider,
      Provider<LoadingDialog> dialogProvider) {
    return new SummaryActivityMembersInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(SummaryActivity instance) {
    // A null activity throws here, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, presenterProvider);
    instance.progressDialog = dialogProvider.get();
  }
}
