/*
 * Builds a LoginPresenter for Dagger. get() constructs it from the provided Context, then fills
 * its remaining fields through the members injector before returning it, so a caller never
 * receives a presenter whose injected fields are unset.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> accountMembersInjector;
  private final Provider<Context> contextProvider;

  public AccountPresenterFactory(
      MembersInjector<LoginPresenter> accountMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside get().
    assert accountMembersInjector != null;
    this.accountMembersInjector = accountMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        accountMembersInjector, new LoginPresenter(contextProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> accountMembersInjector,
      Provider<Context> contextProvider) {
    return new AccountPresenterFactory(accountMembersInjector, contextProvider);
  }
}
