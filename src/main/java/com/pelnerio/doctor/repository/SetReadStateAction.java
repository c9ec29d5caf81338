package com.pelnerio.doctor.repository;

import rx.functions.Func1;

final class SetReadStateAction implements Func1 {
  private final ImChatRepository repository;
  private final long chatId;

  private SetReadStateAction(ImChatRepository repository, long chatId) {
    this.repository = repository;
    this.chatId = chatId;
  }

  public static Func1 create(ImChatRepository repository, long chatId) {
    return new SetReadStateAction(repository, chatId);
  }

  /**
   * Expects a Boolean; a null item casts fine and reaches fetchImChatList as null.
   */
  @Override public Object call(Object refreshChat) {
    return repository.fetchImChatList(chatId, (Boolean) refreshChat);
  }
}
