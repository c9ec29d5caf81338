/*
 * Builds a ServiceSettingActivityPresenter for Dagger. get() calls the constructor with a Context
 * from the provider and then runs the members injector, which sets the apiService and
 * accountManger fields. The constructor does not set those fields, so this order is what makes the
 * returned presenter usable. Each call to get() makes a new presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceSettingActivityPresenter_Factory implements Factory<ServiceSettingActivityPresenter> {
  private final MembersInjector<ServiceSettingActivityPresenter> serviceSettingActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public ServiceSettingActivityPresenter_Factory(
      MembersInjector<ServiceSettingActivityPresenter> serviceSettingActivityPresenterMembersInjector, 
      Provider<Context> contextProvider) {  
    // These asserts only act when Java assertions are enabled; without them a null provider is
    // stored and fails later in get().
    assert serviceSettingActivityPresenterMembersInjector != null;
    this.serviceSettingActivityPresenterMembersInjector = serviceSettingActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceSettingActivityPresenter get() {  
    return MembersInjectors.injectMembers(
        serviceSettingActivityPresenterMembersInjector, new ServiceSettingActivityPresenter(contextProvider.get()));
  }

  public static Factory<ServiceSettingActivityPresenter> create(
      MembersInjector<ServiceSettingActivityPresenter> serviceSettingActivityPresenterMembersInjector, 
      Provider<Context> contextProvider) {  
    return new ServiceSettingActivityPresenter_Factory(serviceSettingActivityPresenterMembersInjector, contextProvider);
  }
}
