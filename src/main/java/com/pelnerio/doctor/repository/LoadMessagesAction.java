package com.pelnerio.doctor.repository;

import java.util.List;

import rx.functions.Func1;

final class LoadMessagesAction implements Func1 {
  private final ImChatRepository repository;
  private final long chatId;

  private LoadMessagesAction(ImChatRepository repository, long chatId) {
    this.repository = repository;
    this.chatId = chatId;
  }

  public static Func1 create(ImChatRepository repository, long chatId) {
    return new LoadMessagesAction(repository, chatId);
  }

  /**
   * The item must be a List; chatId is fixed when the action is created.
   */
  @Override public Object call(Object chats) {
    return repository.saveChatListAsync(chatId, (List) chats);
  }
}
