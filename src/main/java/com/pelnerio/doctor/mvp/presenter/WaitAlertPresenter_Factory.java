/*
 * Builds WaitAlertPresenter instances for Dagger. Each get creates a new presenter with a Context
 * from contextProvider, then lets presenterInjector fill its injected fields before the presenter
 * is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class WaitAlertPresenter_Factory implements dagger.internal.Factory<WaitAlertPresenter> {
  private final dagger.MembersInjector<WaitAlertPresenter> presenterInjector;
  private final javax.inject.Provider<Context> contextProvider;

  public WaitAlertPresenter_Factory(
      dagger.MembersInjector<WaitAlertPresenter> presenterInjector,
      javax.inject.Provider<Context> contextProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaitAlertPresenter get() {
    // The presenter is returned only after injection, so apiService and accountManager are already
    // set when the caller receives it.
    return dagger.internal.MembersInjectors.injectMembers(presenterInjector, new WaitAlertPresenter(contextProvider.get()));
  }

  public static dagger.internal.Factory<WaitAlertPresenter> create(
      dagger.MembersInjector<WaitAlertPresenter> presenterInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new WaitAlertPresenter_Factory(presenterInjector, contextProvider);
  }
}
