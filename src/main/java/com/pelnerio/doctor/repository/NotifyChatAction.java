package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Nothing happens until subscription; each subscriber gets its own uploadMessageContent call with the stored
 * repository and message.
 */
final class NotifyChatAction implements Observable.OnSubscribe {
  private final ImChatRepository repository;
  private final DBImMessageInfo message;

  private NotifyChatAction(ImChatRepository repository, DBImMessageInfo message) {
    this.repository = repository;
    this.message = message;
  }

  public static Observable.OnSubscribe create(ImChatRepository repository,
      DBImMessageInfo message) {
    return new NotifyChatAction(repository, message);
  }

  @Override public void call(Object subscriber) {
    repository.uploadMessageContent(message, (Subscriber) subscriber);
  }
}
