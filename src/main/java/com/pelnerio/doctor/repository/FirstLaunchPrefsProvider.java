package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new FirstLaunchPrefs; instances share the flags through one preferences
 * file.
 */
public final class FirstLaunchPrefsProvider implements b.a.a_2<FirstLaunchPrefs>  {
  private final c.a.a_2<Context> contextProvider;

  public FirstLaunchPrefsProvider(c.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirstLaunchPrefs get() {
    return new FirstLaunchPrefs(contextProvider.get());
  }

  public static b.a.a_2<FirstLaunchPrefs> create(c.a.a_2<Context> contextProvider) {  return new FirstLaunchPrefsProvider(contextProvider);
  }
}
