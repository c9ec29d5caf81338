/*
 * Fills the injectable fields of an editor activity from two providers: the presenter provider
 * goes to the shared MVP injector, and a loading dialog is pulled and stored directly on the
 * activity. Providers are captured at construction, and each injectMembers call asks them again.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ProductApplyPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyEditorActivityMembersInjector implements MembersInjector<MdtApplyEditorActivity> {
  private final Provider<ProductApplyPresenter> editorPresenterProvider;
  private final Provider<LoadingDialog> dialogProvider;

  public ApplyEditorActivityMembersInjector(Provider<ProductApplyPresenter> editorPresenterProvider, Provider<LoadingDialog> dialogProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored here and fails later, at injection.
    assert editorPresenterProvider != null;
    this.editorPresenterProvider = editorPresenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<MdtApplyEditorActivity> create(Provider<ProductApplyPresenter> editorPresenterProvider, Provider<LoadingDialog> dialogProvider) {
    return new ApplyEditorActivityMembersInjector(editorPresenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(MdtApplyEditorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(instance, editorPresenterProvider);
    instance.dialog = dialogProvider.get();
  }
}
