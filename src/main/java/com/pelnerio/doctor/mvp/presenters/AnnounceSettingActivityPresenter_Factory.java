/*
 * Creates presenter instances in two steps. get() first builds the presenter with a Context taken
 * from contextProvider, then passes it to the members injector to fill its injected fields. Only
 * after that does it return the presenter, so callers never get one with null apiService or
 * accountManger.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnnounceSettingActivityPresenter_Factory implements Factory<AnnounceSettingActivityPresenter> {
  private final MembersInjector<AnnounceSettingActivityPresenter> announceSettingActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public AnnounceSettingActivityPresenter_Factory(MembersInjector<AnnounceSettingActivityPresenter> announceSettingActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    // These asserts run only when JVM assertions are on; otherwise null arguments are stored and
    // fail later in get().
    assert announceSettingActivityPresenterMembersInjector != null;
    this.announceSettingActivityPresenterMembersInjector = announceSettingActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnnounceSettingActivityPresenter get() {  
    // A new presenter is built on each call, and the constructor takes the Context before
    // injectMembers sets the fields, so the constructor must not use them.
    return MembersInjectors.injectMembers(announceSettingActivityPresenterMembersInjector, new AnnounceSettingActivityPresenter(contextProvider.get()));
  }

  public static Factory<AnnounceSettingActivityPresenter> create(MembersInjector<AnnounceSettingActivityPresenter> announceSettingActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    // Provides a factory object with the same two dependencies as the constructor; it does nothing
    // more.
    return new AnnounceSettingActivityPresenter_Factory(announceSettingActivityPresenterMembersInjector, contextProvider);
  }
}
