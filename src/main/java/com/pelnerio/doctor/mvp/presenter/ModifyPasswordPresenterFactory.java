/*
 * Creates a new ModifyPasswordPresenter on each get() call. It constructs the presenter with the
 * provided Context, then passes it through the members injector so its injected fields are set
 * before the caller receives it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ModifyPasswordPresenterFactory implements Factory<ModifyPasswordPresenter> {
  private final MembersInjector<ModifyPasswordPresenter> presenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ModifyPasswordPresenterFactory(
      MembersInjector<ModifyPasswordPresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    // Assertions run only when enabled, so otherwise a null provider would show up as a
    // NullPointerException in get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new ModifyPasswordPresenter(contextProvider.get()));
  }

  public static Factory<ModifyPasswordPresenter> create(
      MembersInjector<ModifyPasswordPresenter> presenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ModifyPasswordPresenterFactory(presenterMembersInjector, contextProvider);
  }
}
