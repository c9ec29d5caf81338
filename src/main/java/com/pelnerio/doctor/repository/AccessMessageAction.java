package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Func1;

final class AccessMessageAction implements Func1 {
  private final ImChatRepository chat;

  private AccessMessageAction(ImChatRepository chat) {
    this.chat = chat;
  }

  public static Func1 create(ImChatRepository chat) {
    return new AccessMessageAction(chat);
  }

  /**
   * Each item must be a DBImMessageInfo, otherwise the cast throws ClassCastException.
   */
  @Override public Object call(Object message) {
    return chat.saveMessageFromTemplate((DBImMessageInfo) message);
  }
}
