/*
 * Creates a new ClinicSchedulePresenter on each get call from the provided Context, then runs the
 * members injector to set accountManager and apiService.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PresenterProvider2 implements dagger.internal.Factory {

  private final dagger.MembersInjector<ClinicSchedulePresenter> presenterProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public PresenterProvider2(
      dagger.MembersInjector<ClinicSchedulePresenter> presenterProvider,
      javax.inject.Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<ClinicSchedulePresenter> create(
      dagger.MembersInjector<ClinicSchedulePresenter> presenterProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new PresenterProvider2(presenterProvider, contextProvider);
  }

  public ClinicSchedulePresenter provide() {
    // Injection follows construction, so the constructor cannot rely on the injected fields.
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new ClinicSchedulePresenter(contextProvider.get()));
  }

  @Override
  public Object get() {
    // Nothing is cached: each call asks the Context provider again and constructs and injects a
    // fresh presenter.
    return provide();
  }
}
