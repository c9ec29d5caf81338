package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class DepartmentPresenterProvider implements b.a.a_2<DepartmentPresenter> {

  private final b.a_2<DepartmentPresenter> membersInjector;

  private final c.a.a_2<Context> contextProvider;

  public DepartmentPresenterProvider(b.a_2<DepartmentPresenter> membersInjector,
      c.a.a_2<Context> contextProvider) {
    // These assertions run only when assertions are enabled; otherwise a null argument is stored
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static b.a.a_2<DepartmentPresenter> create(
      b.a_2<DepartmentPresenter> membersInjector,
      c.a.a_2<Context> contextProvider) {
    return new DepartmentPresenterProvider(membersInjector, contextProvider);
  }

  /**
   * Builds a new presenter from the current context on every call, passes it with membersInjector
   * to b.a.b_2.a and returns that result.
   */
  public DepartmentPresenter provide() {
    return b.a.b_2.a(membersInjector, new DepartmentPresenter(contextProvider.get()));
  }

  @Override public DepartmentPresenter get() {
    return provide();
  }
}
