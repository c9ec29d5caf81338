package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Nothing happens until subscription; each subscriber gets its own uploadMessageContent call with the stored
 * repository and message.
 */
final class NotifyChatAction implements Observable.OnSubscribe {
  private final ImChatRepository chat;
  private final DBImMessageInfo message;

  private NotifyChatAction(ImChatRepository chat, DBImMessageInfo message) {
    this.chat = chat;
    this.message = message;
  }

  public static Observable.OnSubscribe create(ImChatRepository chat,
      DBImMessageInfo message) {
    return new NotifyChatAction(chat, message);
  }

  @Override public void call(Object subscriber) {
    chat.uploadMessageContent(message, (Subscriber) subscriber);
  }
}
