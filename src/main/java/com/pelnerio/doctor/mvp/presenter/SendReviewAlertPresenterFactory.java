package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Builds a new SendReviewAlertPresenter on every get(). Nothing is cached, so callers never share
 * an instance.
 */
public final class SendReviewAlertPresenterFactory implements b.a.a_2 {
  private final b.a_2<SendReviewAlertPresenter> membersInjector;
  private final c.a.a_2<Context> contextProvider;

  public SendReviewAlertPresenterFactory(b.a_2<SendReviewAlertPresenter> membersInjector,
      c.a.a_2<Context> contextProvider) {
    // Asserts run only with assertions enabled. Otherwise a null provider is kept and fails on
    // first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static b.a.a_2<SendReviewAlertPresenter> create(
      b.a_2<SendReviewAlertPresenter> membersInjector,
      c.a.a_2<Context> contextProvider) {
    return new SendReviewAlertPresenterFactory(
        membersInjector, contextProvider);
  }

  public SendReviewAlertPresenter createPresenter(){

    return b.a.b_2.a(
            membersInjector,
            new SendReviewAlertPresenter(
                contextProvider.get()));
  }
}
