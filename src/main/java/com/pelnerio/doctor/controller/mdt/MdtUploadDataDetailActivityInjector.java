/*
 * Injects an MdtUploadDataDetailActivity by passing its MdtDetailPresenter provider to the shared
 * MvpActivityInjector helper; this is the only dependency the activity receives here. The same
 * MdtDetailPresenter type also backs MdtApplyDetailFragmentInjector. injectMembers forwards to
 * injectActivity, where a null activity is rejected first.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.MdtDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtUploadDataDetailActivityInjector
    implements MembersInjector<MdtUploadDataDetailActivity> {
  private final Provider<MdtDetailPresenter> presenterProvider;

  public MdtUploadDataDetailActivityInjector(Provider<MdtDetailPresenter> presenterProvider) {
    // This assert is checked only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MdtUploadDataDetailActivity> create(
      Provider<MdtDetailPresenter> presenterProvider) {
    return new MdtUploadDataDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MdtUploadDataDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MdtUploadDataDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is passed, so this class never calls get() itself.
    MvpActivityInjector.injectActivity(
        instance, presenterProvider);
  }
}
