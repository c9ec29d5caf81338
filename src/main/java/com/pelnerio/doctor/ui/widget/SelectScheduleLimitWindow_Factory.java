/*
 * Dependency-injection factory for SelectScheduleLimitWindow. It holds providers for the context,
 * the string-array resource id and the title. Each get builds a new window from their current
 * values and then runs the members injector on it. create is a static shortcut for the
 * constructor.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectScheduleLimitWindow_Factory implements Factory<SelectScheduleLimitWindow> {
  private final MembersInjector<SelectScheduleLimitWindow> selectScheduleLimitWindowMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Integer> resourceIdProvider;
  private final Provider<String> windowTitleProvider;

  public SelectScheduleLimitWindow_Factory(
      MembersInjector<SelectScheduleLimitWindow> selectScheduleLimitWindowMembersInjector, Provider<Context> contextProvider, Provider<Integer> resourceIdProvider, Provider<String> windowTitleProvider) {  
    // These assert checks run only when assertions are enabled at runtime.
    assert selectScheduleLimitWindowMembersInjector != null;
    this.selectScheduleLimitWindowMembersInjector = selectScheduleLimitWindowMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourceIdProvider != null;
    this.resourceIdProvider = resourceIdProvider;
    assert windowTitleProvider != null;
    this.windowTitleProvider = windowTitleProvider;
  }

  @Override
  public SelectScheduleLimitWindow get() {  
    // No instance is cached: every call inflates a fresh popup, and injectMembers returns that
    // same instance after filling any injected members.
    return MembersInjectors.injectMembers(
        selectScheduleLimitWindowMembersInjector, new SelectScheduleLimitWindow( contextProvider.get(), resourceIdProvider.get(), windowTitleProvider.get()));
  }

  public static Factory<SelectScheduleLimitWindow> create(
      MembersInjector<SelectScheduleLimitWindow> selectScheduleLimitWindowMembersInjector, Provider<Context> contextProvider, Provider<Integer> resourceIdProvider, Provider<String> windowTitleProvider) {  
    return new SelectScheduleLimitWindow_Factory(selectScheduleLimitWindowMembersInjector, contextProvider, resourceIdProvider, windowTitleProvider);
  }
}
