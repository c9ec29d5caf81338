/*
 * Dagger Factory for ReportPatientListPresenter2. Each get() creates a new presenter from the
 * Context provided by contextProvider, then fills its injected apiService and accountManager
 * fields through the members injector before returning it. The constructor asserts that neither
 * argument is null, and create returns a new factory.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPatientListPresenter_Factory
    implements Factory<ReportPatientListPresenter2> {
  /**
   * Holds a MembersInjector, not a Provider. It sets the presenter's injected fields after
   * construction.
   */
  private final MembersInjector<ReportPatientListPresenter2> presenterProvider;
  private final Provider<Context> contextProvider;

  public ReportPatientListPresenter_Factory(
      MembersInjector<ReportPatientListPresenter2> presenterProvider,
      Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportPatientListPresenter2 get() {
    // Injection happens after the constructor returns, so apiService and accountManager are null
    // inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        presenterProvider, new ReportPatientListPresenter2(contextProvider.get()));
  }

  public static Factory<ReportPatientListPresenter2> create(
      MembersInjector<ReportPatientListPresenter2> presenterProvider,
      Provider<Context> contextProvider) {
    return new ReportPatientListPresenter_Factory(presenterProvider, contextProvider);
  }
}
