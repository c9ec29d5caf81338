/*
 * Dagger factory that builds a new UserConfirmPresenter on every get(). It passes the provided
 * Context to the constructor and then runs the given members injector on the result, so the
 * constructor runs before any field is injected. Null dependencies are caught only by assert, and
 * only when assertions are enabled.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<UserConfirmPresenter> {
  private final MembersInjector<UserConfirmPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public SubmitPresenterFactory(MembersInjector<UserConfirmPresenter> presenterProvider, Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserConfirmPresenter get() {
    return createPresenter();
  }

  public static Factory<UserConfirmPresenter> create(MembersInjector<UserConfirmPresenter> presenterProvider, Provider<Context> contextProvider) {
    return new SubmitPresenterFactory(presenterProvider, contextProvider);
  }

  public UserConfirmPresenter createPresenter() {
    return MembersInjectors.injectMembers(presenterProvider,
        new UserConfirmPresenter(contextProvider.get()));
  }
}
