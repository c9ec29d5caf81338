/*
 * Builds a new SendReviewAlertPresenter on every get call: the context comes from the provider,
 * the presenter is constructed with it, and the members injector then fills its fields before that
 * same instance is returned. Nothing is cached, so each call yields a presenter with its own
 * sendSubscription state.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class SendReviewAlertPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SendReviewAlertPresenter> membersInjector;
  private final javax.inject.Provider<Context> contextProvider;

  public SendReviewAlertPresenterFactory(dagger.MembersInjector<SendReviewAlertPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static dagger.internal.Factory<SendReviewAlertPresenter> create(
      dagger.MembersInjector<SendReviewAlertPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new SendReviewAlertPresenterFactory(
        membersInjector, contextProvider);
  }

  public SendReviewAlertPresenter createPresenter(){

    return dagger.internal.MembersInjectors.injectMembers(
            membersInjector,
            new SendReviewAlertPresenter(
                contextProvider.get()));
  }
}
