/*
 * Supplies the subscribe logic for an Observable. On subscription it passes the captured user id
 * and the subscriber to ImChatPresenter.resetUnreadCount.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ClearUnreadAction implements rx.Observable.OnSubscribe {
  private final long userId;

  private ClearUnreadAction(long userId) {
    this.userId = userId;
  }

  public static rx.Observable.OnSubscribe create(long userId) {
    return new ClearUnreadAction(userId);
  }

  @Override
  public void call(Object subscriber) {
    ImChatPresenter.resetUnreadCount(userId, (rx.Subscriber<? super Void>) subscriber);
  }
}
