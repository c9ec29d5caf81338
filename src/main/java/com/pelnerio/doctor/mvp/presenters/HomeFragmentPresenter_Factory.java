/*
 * Builds HomeFragmentPresenter objects for Dagger. get passes a Context from its provider to the
 * constructor, then hands the new object to the members injector, which fills the fields marked
 * with @Inject.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public HomeFragmentPresenter_Factory(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // The asserts check for null only when assertions are enabled.
    assert homeFragmentPresenterMembersInjector != null;
    this.homeFragmentPresenterMembersInjector = homeFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Field injection happens after construction, so the @Inject fields are still null inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(
        homeFragmentPresenterMembersInjector, new HomeFragmentPresenter(contextProvider.get()));
  }

  public static Factory<HomeFragmentPresenter> create(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new HomeFragmentPresenter_Factory(
        homeFragmentPresenterMembersInjector, contextProvider);
  }
}
