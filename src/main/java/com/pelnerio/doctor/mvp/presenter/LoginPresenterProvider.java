/*
 * Creates a LoginPresenter2 on each get call, building it from the provided Context and then
 * running the members injector to set its apiService and accountManager.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class LoginPresenterProvider implements dagger.internal.Factory {

  private final dagger.MembersInjector<LoginPresenter2> presenterProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public LoginPresenterProvider(
      dagger.MembersInjector<LoginPresenter2> presenterProvider,
      javax.inject.Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<LoginPresenter2> create(
      dagger.MembersInjector<LoginPresenter2> presenterProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new LoginPresenterProvider(presenterProvider, contextProvider);
  }

  public LoginPresenter2 provide() {
    // Injection happens after construction, so the constructor itself cannot use apiService or
    // accountManager.
    return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new LoginPresenter2(contextProvider.get()));
  }

    @Override
    public Object get() {
        // Returns the same new instance as provide; nothing is cached between calls.
        return provide();
    }
}
