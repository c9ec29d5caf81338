/*
 * Builds QuickLoginPresenter instances for Dagger. Each get() constructs a new presenter with the
 * context from the provider, then passes it to the members injector, which fills the @Inject
 * fields.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuickLoginPresenter_Factory implements Factory<QuickLoginPresenter> {
  private final MembersInjector<QuickLoginPresenter> quickLoginPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public QuickLoginPresenter_Factory(
      MembersInjector<QuickLoginPresenter> quickLoginPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    // These checks only run when JVM assertions are enabled; otherwise a null argument surfaces
    // later in get().
    assert quickLoginPresenterMembersInjector != null;
    this.quickLoginPresenterMembersInjector = quickLoginPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuickLoginPresenter get() {  
    // The constructor runs first and field injection second, so mApiService and
    // mDoctorAccountManger are still null inside the constructor.
    return MembersInjectors.injectMembers(
        quickLoginPresenterMembersInjector, new QuickLoginPresenter(contextProvider.get()));
  }

  public static Factory<QuickLoginPresenter> create(
      MembersInjector<QuickLoginPresenter> quickLoginPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    return new QuickLoginPresenter_Factory(quickLoginPresenterMembersInjector, contextProvider);
  }
}
