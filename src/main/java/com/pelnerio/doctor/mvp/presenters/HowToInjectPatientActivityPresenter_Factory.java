/*
 * Builds HowToInjectPatientActivityPresenter objects for Dagger. get takes a Context from
 * mContextProvider, calls the package-private constructor, then passes the object to the members
 * injector, which fills any @Inject fields. create is a static shortcut for the constructor.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HowToInjectPatientActivityPresenter_Factory implements Factory<HowToInjectPatientActivityPresenter> {
  private final MembersInjector<HowToInjectPatientActivityPresenter> howToInjectPatientActivityPresenterMembersInjector;

  private final Provider<Context> mContextProvider;

  public HowToInjectPatientActivityPresenter_Factory(
      MembersInjector<HowToInjectPatientActivityPresenter> howToInjectPatientActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    // The asserts check for null only when assertions are enabled.
    assert howToInjectPatientActivityPresenterMembersInjector != null;
    this.howToInjectPatientActivityPresenterMembersInjector = howToInjectPatientActivityPresenterMembersInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HowToInjectPatientActivityPresenter get() {
    // The presenter declares no @Inject fields, so the injection step here has nothing to set; it
    // is still called, so any such fields would be filled after the constructor runs.
    return MembersInjectors.injectMembers(
        howToInjectPatientActivityPresenterMembersInjector,
        new HowToInjectPatientActivityPresenter(mContextProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, so callers can depend on the Factory
   * interface.
   */
  public static Factory<HowToInjectPatientActivityPresenter> create(
      MembersInjector<HowToInjectPatientActivityPresenter> howToInjectPatientActivityPresenterMembersInjector,
      Provider<Context> mContextProvider) {
    return new HowToInjectPatientActivityPresenter_Factory(
        howToInjectPatientActivityPresenterMembersInjector, mContextProvider);
  }
}
