/*
 * Builds a new ReviewAlertSetPresenter on every get call: it takes a context from the provider,
 * constructs the presenter, then runs the members injector over it and returns that instance. No
 * presenter is cached, so two get calls give two presenters with independent request state.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ReviewAlertSetPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ReviewAlertSetPresenter> membersInjector;
  private final javax.inject.Provider<Context> contextProvider;

  public ReviewAlertSetPresenterFactory(dagger.MembersInjector<ReviewAlertSetPresenter> membersInjector,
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

  public static dagger.internal.Factory<ReviewAlertSetPresenter> create(
      dagger.MembersInjector<ReviewAlertSetPresenter> membersInjector,
      javax.inject.Provider<Context> contextProvider) {
    return new ReviewAlertSetPresenterFactory(
        membersInjector, contextProvider);
  }

  public ReviewAlertSetPresenter createPresenter(){

    // Construction must come first, since the injector fills fields of an existing object.
    return dagger.internal.MembersInjectors.injectMembers(
            membersInjector,
            new ReviewAlertSetPresenter(
                contextProvider.get()));
  }
}
