package com.pelnerio.doctor.repository;

import java.util.List;

import rx.functions.Func1;

final class LoadMessagesAction implements Func1 {
  private final ImChatRepository chat;
  private final long chatId;

  private LoadMessagesAction(ImChatRepository chat, long chatId) {
    this.chat = chat;
    this.chatId = chatId;
  }

  public static Func1 create(ImChatRepository chat, long chatId) {
    return new LoadMessagesAction(chat, chatId);
  }

  /**
   * The item must be a List; chatId is fixed when the action is created.
   */
  @Override public Object call(Object chats) {
    return chat.saveChatListAsync(chatId, (List) chats);
  }
}
