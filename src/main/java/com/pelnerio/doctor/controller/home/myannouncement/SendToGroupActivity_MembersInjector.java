/*
 * Injects a SendToGroupActivity. The supertype injector runs first so that inherited
 * MvpBaseActivityV2 members are filled. Then a LoadingDialog from the provider is stored in the
 * activity's dialog field. Both dependencies are fixed at construction.
 */
package com.pelnerio.doctor.controller.home.myannouncement;

import com.pelnerio.doctor.mvp.MvpBaseActivityV2;
import com.pelnerio.doctor.mvp.presenters.SendToGroupActivityPresenter;
import com.pelnerio.doctor.mvp.views.SendToGroupActivityView;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendToGroupActivity_MembersInjector implements MembersInjector<SendToGroupActivity> {
  private final MembersInjector<MvpBaseActivityV2<SendToGroupActivityView, SendToGroupActivityPresenter>>
      supertypeInjector;
  private final Provider<LoadingDialog> dialogProvider;

  public SendToGroupActivity_MembersInjector(
      MembersInjector<MvpBaseActivityV2<SendToGroupActivityView, SendToGroupActivityPresenter>>
          supertypeInjector,
      Provider<LoadingDialog> dialogProvider) {
    // These asserts check only when assertions are enabled; otherwise a null gets through until
    // injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public void injectMembers(SendToGroupActivity instance) {
    // A null instance fails at once with a clear message instead of inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.dialog = dialogProvider.get();
  }

  public static MembersInjector<SendToGroupActivity> create(
      MembersInjector<MvpBaseActivityV2<SendToGroupActivityView, SendToGroupActivityPresenter>>
          supertypeInjector,
      Provider<LoadingDialog> dialogProvider) {
    return new SendToGroupActivity_MembersInjector(supertypeInjector, dialogProvider);
  }
}
