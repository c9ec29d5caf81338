/*
 * Dagger factory for FollowupResultPushHandler. Every get() creates a fresh handler from the
 * context provider, so any sharing must come from the caller's scoping.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

public final class FollowupHandlerProvider implements dagger.internal.Factory<FollowupResultPushHandler>  {
  private final javax.inject.Provider<Context> contextProvider;

  public FollowupHandlerProvider(javax.inject.Provider<Context> contextProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupResultPushHandler get() {
    return new FollowupResultPushHandler(contextProvider.get());
  }

  public static dagger.internal.Factory<FollowupResultPushHandler> create(javax.inject.Provider<Context> contextProvider) {  return new FollowupHandlerProvider(contextProvider);
  }
}
