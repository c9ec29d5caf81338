package com.pelnerio.doctor.repository;

import rx.functions.Func1;

final class SetReadStateAction implements Func1 {
  private final ImChatRepository chat;
  private final long chatId;

  private SetReadStateAction(ImChatRepository chat, long chatId) {
    this.chat = chat;
    this.chatId = chatId;
  }

  public static Func1 create(ImChatRepository chat, long chatId) {
    return new SetReadStateAction(chat, chatId);
  }

  /**
   * Expects a Boolean; a null item casts fine and reaches fetchImChatList as null.
   */
  @Override public Object call(Object refreshChat) {
    return chat.fetchImChatList(chatId, (Boolean) refreshChat);
  }
}
