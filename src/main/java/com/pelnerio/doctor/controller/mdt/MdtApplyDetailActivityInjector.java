/*
 * Fills the injectable fields of an MdtApplyDetailActivity from two providers. The presenter
 * provider for MdtDetailInfo is handed to the shared MvpActivityInjector helper, and the
 * MdtApplyManager is read once and stored in the activity's helper field. Callers build it through
 * create or the constructor, then call injectMembers, which delegates to injectActivity.
 */
package com.pelnerio.doctor.controller.mdt;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MdtApplyDetailActivityInjector
    implements MembersInjector<MdtApplyDetailActivity> {
  private final Provider<RestfulPresenter<MdtDetailInfo>> presenterProvider;
  private final Provider<MdtApplyManager> helperProvider;

  public MdtApplyDetailActivityInjector(
      Provider<RestfulPresenter<MdtDetailInfo>> presenterProvider,
      Provider<MdtApplyManager> helperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored here
    // and throws only at its first get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MdtApplyDetailActivity> create(
      Provider<RestfulPresenter<MdtDetailInfo>> presenterProvider,
      Provider<MdtApplyManager> helperProvider) {
    return new MdtApplyDetailActivityInjector(presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(MdtApplyDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MdtApplyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivity(
        instance, presenterProvider);
    instance.helper = helperProvider.get();
  }
}
