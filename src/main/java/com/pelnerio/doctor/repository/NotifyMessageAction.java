/*
 * Wraps a single message as an Observable source, so that saving it through the static saveMessage
 * waits until a subscriber arrives.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription calls saveMessage with the same stored message and that subscriber.
 */
final class NotifyMessageAction implements Observable.OnSubscribe {
  /**
   * Stored by reference; changes made to the message before subscription are what saveMessage
   * sees.
   */
  private final DBImMessageInfo message;

  private NotifyMessageAction(DBImMessageInfo message) {
    this.message = message;
  }

  public static Observable.OnSubscribe create(DBImMessageInfo message) {
    return new NotifyMessageAction(message);
  }

  @Override public void call(Object subscriber) {
    ImChatRepository.saveMessage(message, (Subscriber) subscriber);
  }
}
