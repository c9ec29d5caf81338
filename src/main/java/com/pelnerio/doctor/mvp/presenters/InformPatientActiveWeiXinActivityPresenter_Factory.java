/*
 * Creates InformPatientActiveWeiXinActivityPresenter instances for dependency injection: get()
 * constructs one with the Context taken from contextProvider, then hands it to the members
 * injector so its @Inject fields are set before it is returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InformPatientActiveWeiXinActivityPresenter_Factory implements Factory<InformPatientActiveWeiXinActivityPresenter> {
  private final MembersInjector<InformPatientActiveWeiXinActivityPresenter> informPatientActiveWeiXinActivityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public InformPatientActiveWeiXinActivityPresenter_Factory(
      MembersInjector<InformPatientActiveWeiXinActivityPresenter> informPatientActiveWeiXinActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // Assertions only, so a null argument passes through unless assertions are enabled.
    assert informPatientActiveWeiXinActivityPresenterMembersInjector != null;
    this.informPatientActiveWeiXinActivityPresenterMembersInjector = informPatientActiveWeiXinActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InformPatientActiveWeiXinActivityPresenter get() {
    // A new presenter is built on every call; its injected fields are empty until injectMembers
    // has run.
    return MembersInjectors.injectMembers(
        informPatientActiveWeiXinActivityPresenterMembersInjector,
        new InformPatientActiveWeiXinActivityPresenter(contextProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<InformPatientActiveWeiXinActivityPresenter> create(
      MembersInjector<InformPatientActiveWeiXinActivityPresenter> informPatientActiveWeiXinActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new InformPatientActiveWeiXinActivityPresenter_Factory(
        informPatientActiveWeiXinActivityPresenterMembersInjector, contextProvider);
  }
}
