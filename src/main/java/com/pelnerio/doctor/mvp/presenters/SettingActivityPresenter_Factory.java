/*
 * Creates SettingActivityPresenter objects. get() passes the context from contextProvider to the
 * constructor and then runs the members injector, so mDoctorAccountManger and mApiService are set
 * before the presenter is returned. create just wraps the constructor.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link SettingActivityPresenter}.
 */
public final class SettingActivityPresenter_Factory implements Factory<SettingActivityPresenter> {
  private final MembersInjector<SettingActivityPresenter> settingActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public SettingActivityPresenter_Factory(
      MembersInjector<SettingActivityPresenter> settingActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {  
    // The assertions check the arguments only when assertions are enabled at run time.
    assert settingActivityPresenterMembersInjector != null;
    this.settingActivityPresenterMembersInjector = settingActivityPresenterMembersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
  }

  @Override
  public SettingActivityPresenter get() {  
    // Each call gives a new presenter, injected before anyone can use it; its onStart reads
    // mDoctorAccountManger, so it must not run on an uninjected instance.
    return MembersInjectors.injectMembers(
        settingActivityPresenterMembersInjector, new SettingActivityPresenter(contextProvider.get()));
  }

  public static Factory<SettingActivityPresenter> create(
      MembersInjector<SettingActivityPresenter> settingActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {    
    return new SettingActivityPresenter_Factory(settingActivityPresenterMembersInjector, contextProvider);
  }
}
