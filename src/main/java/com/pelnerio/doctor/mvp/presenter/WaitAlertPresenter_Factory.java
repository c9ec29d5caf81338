package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Each get() builds a new presenter with a context from contextProvider and passes it through
 * presenterInjector.
 */
public final class WaitAlertPresenter_Factory implements b.a.a_2<WaitAlertPresenter> {
  private final b.a_2<WaitAlertPresenter> presenterInjector;
  private final c.a.a_2<Context> contextProvider;

  public WaitAlertPresenter_Factory(
      b.a_2<WaitAlertPresenter> presenterInjector,
      c.a.a_2<Context> contextProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored here and fails
    // later, in get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaitAlertPresenter get() {
    return b.a.b_2.a(presenterInjector, new WaitAlertPresenter(contextProvider.get()));
  }

  public static b.a.a_2<WaitAlertPresenter> create(
      b.a_2<WaitAlertPresenter> presenterInjector,
      c.a.a_2<Context> contextProvider) {
    return new WaitAlertPresenter_Factory(presenterInjector, contextProvider);
  }
}
