/*
 * Supplies the FollowupResultPushHandler dependency of NewFollowupResultHandler: create wraps a
 * Provider, and injectMembers or the static injectMFollowupProvider reads one value from it into
 * the handler's field.
 */
package com.pelnerio.doctor.push.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.repository.FollowupResultPushHandler;

public final class NewFollowupResultHandler_MembersInjector
    implements MembersInjector<NewFollowupResultHandler> {
  /**
   * Named like the target field but holds the Provider, not the handler itself.
   */
  private final Provider<FollowupResultPushHandler> mFollowupProvider;

  public NewFollowupResultHandler_MembersInjector(
      Provider<FollowupResultPushHandler> mFollowupProvider) {
    assert mFollowupProvider != null;
    this.mFollowupProvider = mFollowupProvider;
  }

  public static MembersInjector<NewFollowupResultHandler> create(
      Provider<FollowupResultPushHandler> mFollowupProvider) {
    return new NewFollowupResultHandler_MembersInjector(mFollowupProvider);
  }

  @Override
  public void injectMembers(NewFollowupResultHandler instance) {
    // Only the instance method rejects null explicitly; the static variant has no such check and
    // would fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFollowupProvider = mFollowupProvider.get();
  }

  public static void injectMFollowupProvider(
      NewFollowupResultHandler instance, Provider<FollowupResultPushHandler> mFollowupProvider) {
    instance.mFollowupProvider = mFollowupProvider.get();
  }
}
