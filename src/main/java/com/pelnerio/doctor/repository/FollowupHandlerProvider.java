package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new FollowupResultPushHandler from the current context.
 */
public final class FollowupHandlerProvider implements b.a.a_2<FollowupResultPushHandler>  {
  private final c.a.a_2<Context> contextProvider;

  public FollowupHandlerProvider(c.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowupResultPushHandler get() {
    return new FollowupResultPushHandler(contextProvider.get());
  }

  public static b.a.a_2<FollowupResultPushHandler> create(c.a.a_2<Context> contextProvider) {  return new FollowupHandlerProvider(contextProvider);
  }
}
