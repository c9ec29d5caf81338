/*
 * Dagger factory that builds a DepartmentPresenter from a provided context and then fills its
 * fields through the members injector, so callers get a presenter ready for network calls.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class DepartmentPresenterProvider implements dagger.internal.Factory<DepartmentPresenter> {

  /**
   * This supplies apiService and accountManager. It runs after the constructor, so those fields
   * are unset until then.
   */
  private final dagger.MembersInjector<DepartmentPresenter> membersInjector;

  private final javax.inject.Provider<Context> contextProvider;

  public DepartmentPresenterProvider(dagger.MembersInjector<DepartmentPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<DepartmentPresenter> create(
      dagger.MembersInjector<DepartmentPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new DepartmentPresenterProvider(membersInjector, contextProvider);
  }

  /**
   * Builds a new presenter from the current context on every call, passes it with membersInjector
   * to dagger.internal.MembersInjectors.injectMembers and returns that result.
   */
  public DepartmentPresenter provide() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new DepartmentPresenter(contextProvider.get()));
  }

  /**
   * get only delegates to provide, so each lookup through this factory yields a separate
   * presenter.
   */
  @Override public DepartmentPresenter get() {
    return provide();
  }
}
