package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PresenterProvider2 implements b.a.a_2 {

  private final b.a_2<ClinicSchedulePresenter> presenterProvider;

  private final c.a.a_2<Context> contextProvider;

  public PresenterProvider2(
      b.a_2<ClinicSchedulePresenter> presenterProvider,
      c.a.a_2<Context> contextProvider) {
    // Asserts only run when assertions are enabled; otherwise a null provider is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static b.a.a_2<ClinicSchedulePresenter> create(
      b.a_2<ClinicSchedulePresenter> presenterProvider,
      c.a.a_2<Context> contextProvider) {
    return new PresenterProvider2(presenterProvider, contextProvider);
  }

  public ClinicSchedulePresenter provide() {
    // A new ClinicSchedulePresenter is built on every call, reading the context from
    // contextProvider each time.
    return b.a.b_2.a(presenterProvider, new ClinicSchedulePresenter(contextProvider.get()));
  }

  @Override
  public Object get() {
    return provide();
  }
}
