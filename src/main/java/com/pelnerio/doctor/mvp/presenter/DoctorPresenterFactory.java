package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Builds a new ArticleSendPresenter on every get() and caches nothing, so each caller gets its own
 * instance.
 */
public final class DoctorPresenterFactory implements b.a.a_2 {
  private final b.a_2<ArticleSendPresenter> membersInjector;
  private final c.a.a_2<Context> contextProvider;

  public DoctorPresenterFactory(b.a_2<ArticleSendPresenter> membersInjector,
      c.a.a_2<Context> contextProvider) {
    // Asserts run only with assertions enabled. Otherwise a null provider is stored and fails
    // later, when it is used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static b.a.a_2<ArticleSendPresenter> create(
      b.a_2<ArticleSendPresenter> membersInjector,
      c.a.a_2<Context> contextProvider) {
    return new DoctorPresenterFactory(
        membersInjector, contextProvider);
  }

  public ArticleSendPresenter createPresenter(){

    return b.a.b_2.a(
            membersInjector,
            new ArticleSendPresenter(
                contextProvider.get()));
  }
}
