package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class LoginPresenterProvider implements b.a.a_2 {

  private final b.a_2<LoginPresenter2> presenterProvider;

  private final c.a.a_2<Context> contextProvider;

  public LoginPresenterProvider(
      b.a_2<LoginPresenter2> presenterProvider,
      c.a.a_2<Context> contextProvider) {
    // Asserts only run when assertions are enabled; otherwise a null provider is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static b.a.a_2<LoginPresenter2> create(
      b.a_2<LoginPresenter2> presenterProvider,
      c.a.a_2<Context> contextProvider) {
    return new LoginPresenterProvider(presenterProvider, contextProvider);
  }

  public LoginPresenter2 provide() {
    // A new LoginPresenter2 is built on every call, so its in-flight subscription state is never
    // shared.
    return b.a.b_2.a(presenterProvider, new LoginPresenter2(contextProvider.get()));
  }

    @Override
    public Object get() {
        return provide();
    }
}
