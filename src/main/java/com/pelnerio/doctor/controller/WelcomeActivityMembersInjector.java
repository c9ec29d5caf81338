/*
 * Dagger members injector for WelcomeActivity. create wraps a FirstLaunchPrefs provider, and each
 * injectMembers call fills the activity's appConfig field from it. Injection therefore has to
 * happen before the activity reads appConfig.
 */
package com.pelnerio.doctor.controller;

import com.pelnerio.doctor.repository.FirstLaunchPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the first-launch flags WelcomeActivity reads to choose between the guide and the main
 * screen.
 */
public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<FirstLaunchPrefs> appConfigProvider;

  public WelcomeActivityMembersInjector(Provider<FirstLaunchPrefs> appConfigProvider) {
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<FirstLaunchPrefs> appConfigProvider) {
    return new WelcomeActivityMembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs for every injection. Whether the same instance comes back each time depends
    // on how the provider is scoped.
    instance.appConfig = appConfigProvider.get();
  }
}
