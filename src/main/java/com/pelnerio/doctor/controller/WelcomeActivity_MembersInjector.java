/*
 * Dagger members injector for WelcomeActivity. It fills the activity's mGuideProvider field from
 * the GuideProvider provider passed to create, and the static helper does the same for a single
 * field.
 */
package com.pelnerio.doctor.controller;

import com.pelnerio.doctor.provider.GuideProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<GuideProvider> mGuideProvider;

  public WelcomeActivity_MembersInjector(Provider<GuideProvider> mGuideProvider) {
    assert mGuideProvider != null;
    this.mGuideProvider = mGuideProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<GuideProvider> mGuideProvider) {
    return new WelcomeActivity_MembersInjector(mGuideProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every injection rather than caching one here.
    instance.mGuideProvider = mGuideProvider.get();
  }

  public static void injectMGuideProvider(WelcomeActivity instance,
      Provider<GuideProvider> mGuideProvider) {
    instance.mGuideProvider = mGuideProvider.get();
  }
}
