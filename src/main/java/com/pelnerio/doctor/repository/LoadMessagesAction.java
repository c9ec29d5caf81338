package com.pelnerio.doctor.repository;

import java.util.List;

import rx.functions.Func1;

final class LoadMessagesAction implements Func1 {
  private final ImChatRepository repository;
  private final long userId;

  private LoadMessagesAction(ImChatRepository repository, long userId) {
    this.repository = repository;
    this.userId = userId;
  }

  public static Func1 create(ImChatRepository repository, long userId) {
    return new LoadMessagesAction(repository, userId);
  }

  /**
   * The item must be a List; userId is fixed when the action is created.
   */
  @Override public Object call(Object chats) {
    return repository.saveChatListAsync(userId, (List) chats);
  }
}
