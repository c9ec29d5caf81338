package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new ServiceStatePrefs; instances share state only through the preferences
 * file.
 */
public final class ServiceStatePrefsProvider implements b.a.a_2<ServiceStatePrefs>  {
  private final c.a.a_2<Context> contextProvider;

  public ServiceStatePrefsProvider(c.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceStatePrefs get() {
    return new ServiceStatePrefs(contextProvider.get());
  }

  public static b.a.a_2<ServiceStatePrefs> create(c.a.a_2<Context> contextProvider) {  return new ServiceStatePrefsProvider(contextProvider);
  }
}
