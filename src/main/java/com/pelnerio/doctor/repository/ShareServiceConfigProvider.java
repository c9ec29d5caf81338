package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new ShareServiceConfig from the current context and passes it with
 * membersInjector to b.a.b_2.a.
 */
public final class ShareServiceConfigProvider implements b.a.a_2<ShareServiceConfig>  {
  private final c.a.a_2<Context> contextProvider;
  private final b.a_2<ShareServiceConfig> membersInjector;

  public ShareServiceConfigProvider(
      b.a_2<ShareServiceConfig> membersInjector, 
      c.a.a_2<Context> contextProvider) {
    // assert runs only when assertions are enabled; a null provider otherwise fails later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareServiceConfig get() {
    return b.a.b_2.a(membersInjector, new ShareServiceConfig(contextProvider.get()));
  }

  public static b.a.a_2<ShareServiceConfig> create(
      b.a_2<ShareServiceConfig> membersInjector, 
      c.a.a_2<Context> contextProvider) {  return new ShareServiceConfigProvider(membersInjector, contextProvider);
  }
}
