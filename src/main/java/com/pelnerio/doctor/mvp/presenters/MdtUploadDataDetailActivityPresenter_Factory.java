/*
 * Builds MdtUploadDataDetailActivityPresenter instances. Each get() constructs a new presenter
 * from the Context provider and then passes it through the members injector, which fills its
 * injected fields before the presenter is returned. Because injection follows construction, the
 * presenter's constructor runs while apiService and mdtProvider are still null.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MdtUploadDataDetailActivityPresenter_Factory
    implements Factory<MdtUploadDataDetailActivityPresenter> {
  private final MembersInjector<MdtUploadDataDetailActivityPresenter>
      mdtUploadDataDetailActivityPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public MdtUploadDataDetailActivityPresenter_Factory(
      MembersInjector<MdtUploadDataDetailActivityPresenter>
          mdtUploadDataDetailActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled,
    // and otherwise a null argument is stored as is.
    assert mdtUploadDataDetailActivityPresenterMembersInjector != null;
    this.mdtUploadDataDetailActivityPresenterMembersInjector =
        mdtUploadDataDetailActivityPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MdtUploadDataDetailActivityPresenter get() {
    return MembersInjectors.injectMembers(
        mdtUploadDataDetailActivityPresenterMembersInjector,
        new MdtUploadDataDetailActivityPresenter(mContextProvider.get()));
  }

  /**
   * Returns a new factory around the same two arguments and caches nothing, so every get() on it
   * yields a fresh presenter.
   */
  public static Factory<MdtUploadDataDetailActivityPresenter> create(
      MembersInjector<MdtUploadDataDetailActivityPresenter>
          mdtUploadDataDetailActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new MdtUploadDataDetailActivityPresenter_Factory(
        mdtUploadDataDetailActivityPresenterMembersInjector, mContextProvider);
  }
}
