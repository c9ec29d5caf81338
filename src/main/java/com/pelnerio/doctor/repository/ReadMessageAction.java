package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Func1;

final class ReadMessageAction implements Func1 {
  private final ImChatRepository chat;

  private ReadMessageAction(ImChatRepository chat) {
    this.chat = chat;
  }

  public static Func1 create(ImChatRepository chat) {
    return new ReadMessageAction(chat);
  }

  /**
   * Input must be a DBImMessageInfo; any other type fails the cast with ClassCastException.
   */
  @Override public Object call(Object message) {
    return chat.saveMessageFromTemplate((DBImMessageInfo) message);
  }
}
