/*
 * Dagger Factory for VipPatientPresenter. Each get() constructs a new presenter from the Context
 * supplied by contextProvider, whose application context the presenter keeps. It then fills
 * apiService and accountManager through the members injector. The constructor asserts that both
 * arguments are non-null, and create builds the factory.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VipPatientPresenter_Factory implements Factory<VipPatientPresenter> {
  /**
   * Holds a MembersInjector, not a Provider. It sets the injected fields after the presenter is
   * constructed.
   */
  private final MembersInjector<VipPatientPresenter> presenterProvider;
  private final Provider<Context> contextProvider;

  public VipPatientPresenter_Factory(
      MembersInjector<VipPatientPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public VipPatientPresenter get() {
    // Field injection follows construction, so the presenter's constructor cannot use apiService
    // or accountManager.
    return MembersInjectors.injectMembers(
        presenterProvider, new VipPatientPresenter(contextProvider.get()));
  }

  public static Factory<VipPatientPresenter> create(
      MembersInjector<VipPatientPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    return new VipPatientPresenter_Factory(presenterProvider, contextProvider);
  }
}
