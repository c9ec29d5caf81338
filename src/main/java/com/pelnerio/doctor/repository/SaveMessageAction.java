package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.Subscriber;
import rx.functions.Action1;

final class SaveMessageAction implements Action1 {
  private final Subscriber subscriber;
  private final DBImMessageInfo message;

  private SaveMessageAction(Subscriber subscriber, DBImMessageInfo message) {
    this.subscriber = subscriber;
    this.message = message;
  }

  public static Action1 create(Subscriber subscriber, DBImMessageInfo message) {
    return new SaveMessageAction(subscriber, message);
  }

  /**
   * The item is passed uncast, so any type reaches emitMessage together with the stored subscriber
   * and message.
   */
  @Override public void call(Object ignored) {
    ImChatRepository.emitMessage(subscriber, message, ignored);
  }
}
