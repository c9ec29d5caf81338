/*
 * Builds ImChatPresenter instances for Dagger. Each get call creates a new presenter from the
 * Context the provider returns, then runs the members injector on it, so the presenter's injected
 * fields are set before it is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ImChatPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ImChatPresenter> membersInjector;
  private final javax.inject.Provider<Context> contextProvider;

  public ImChatPresenterFactory(dagger.MembersInjector<ImChatPresenter> membersInjector, javax.inject.Provider<Context> contextProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled. Without
    // assertions, a null is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ImChatPresenter newImChatPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ImChatPresenter(contextProvider.get()));
  }

  public static dagger.internal.Factory<ImChatPresenter> create(dagger.MembersInjector<ImChatPresenter> membersInjector, javax.inject.Provider<Context> contextProvider) {
    return new ImChatPresenterFactory(membersInjector, contextProvider);
  }

  @Override
  public Object get() {
    return newImChatPresenter();
  }
}
