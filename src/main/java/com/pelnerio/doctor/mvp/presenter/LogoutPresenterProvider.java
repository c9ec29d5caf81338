/*
 * Dagger factory that builds a new LogoutPresenter on every get(). It first constructs the
 * presenter with the Context taken from contextProvider, then runs the members injector on that
 * same instance and returns it. Injection happens only after construction, so the LogoutPresenter
 * constructor cannot rely on injected fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutPresenterProvider implements Factory<LogoutPresenter> {
  private final MembersInjector<LogoutPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public LogoutPresenterProvider(MembersInjector<LogoutPresenter> membersInjector, Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, inside createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public LogoutPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new LogoutPresenter(contextProvider.get()));
  }

  @Override public LogoutPresenter get() {
    return createPresenter();
  }

  public static Factory<LogoutPresenter> create(MembersInjector<LogoutPresenter> membersInjector, Provider<Context> contextProvider) {
    return new LogoutPresenterProvider(membersInjector, contextProvider);
  }
}
