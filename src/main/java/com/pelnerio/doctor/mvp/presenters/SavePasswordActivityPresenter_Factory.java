/*
 * Builds SavePasswordActivityPresenter objects for Dagger. get() calls the constructor with a
 * Context from the provider, then passes the new object to the members injector so its @Inject
 * fields are set before it is returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SavePasswordActivityPresenter_Factory implements Factory<SavePasswordActivityPresenter> {
  private final MembersInjector<SavePasswordActivityPresenter> savePasswordActivityPresenterMembersInjector;
  private final Provider<Context> mContextProvider;

  public SavePasswordActivityPresenter_Factory(
      MembersInjector<SavePasswordActivityPresenter> savePasswordActivityPresenterMembersInjector, 
      Provider<Context> mContextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is noticed
    // only later, in get().
    assert savePasswordActivityPresenterMembersInjector != null;
    this.savePasswordActivityPresenterMembersInjector = savePasswordActivityPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SavePasswordActivityPresenter get() {
    // The object is constructed first because field injection needs an existing instance; the
    // presenter returned here has both its constructor argument and its fields set.
    return MembersInjectors.injectMembers(
        savePasswordActivityPresenterMembersInjector, new SavePasswordActivityPresenter(mContextProvider.get()));
  }

  public static Factory<SavePasswordActivityPresenter> create(
      MembersInjector<SavePasswordActivityPresenter> savePasswordActivityPresenterMembersInjector, 
      Provider<Context> mContextProvider) {
    return new SavePasswordActivityPresenter_Factory(
        savePasswordActivityPresenterMembersInjector, mContextProvider);
  }
}
