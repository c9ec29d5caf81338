/*
 * Dagger factory that builds a ModifyPasswordPresenter2 from the provided Context and then runs
 * the members injector on it, so each presenter it returns has apiService and accountManager set.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPasswordPresenterProvider implements Factory<ModifyPasswordPresenter2> {
  private final MembersInjector<ModifyPasswordPresenter2> membersInjector;
  
  private final Provider<Context> contextProvider;
  
  public ModifyPasswordPresenterProvider(MembersInjector<ModifyPasswordPresenter2> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public static Factory<ModifyPasswordPresenter2> create(MembersInjector<ModifyPasswordPresenter2> membersInjector, Provider<Context> contextProvider) {  
      return new ModifyPasswordPresenterProvider(membersInjector, contextProvider);
  }
  
  @Override
  public ModifyPasswordPresenter2 get() {
    // Injection happens after the constructor returns, so the constructor can rely only on the
    // Context. Each call creates a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new ModifyPasswordPresenter2(contextProvider.get()));
  }
}
