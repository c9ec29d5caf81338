package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Nothing runs at creation; each subscription triggers its own applyServiceModify call with the
 * same stored state and message.
 */
final class NotifyServiceStateAction implements Observable.OnSubscribe {
  private final ImChatRepository chat;
  private final DBPatientServiceStateInfo serviceState;
  private final DBImMessageInfo message;

  private NotifyServiceStateAction(ImChatRepository chat, DBPatientServiceStateInfo serviceState,
      DBImMessageInfo message) {
    this.chat = chat;
    this.serviceState = serviceState;
    this.message = message;
  }

  public static Observable.OnSubscribe create(ImChatRepository chat,
      DBPatientServiceStateInfo serviceState, DBImMessageInfo message) {
    return new NotifyServiceStateAction(chat, serviceState, message);
  }

  /**
   * The argument is the subscribing Subscriber.
   */
  @Override public void call(Object subscriber) {
    chat.applyServiceModify(serviceState, message, (Subscriber) subscriber);
  }
}
