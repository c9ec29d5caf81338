package com.pelnerio.doctor.repository;

import rx.functions.Func1;

final class SetReadStateAction implements Func1 {
  private final ImChatRepository repository;
  private final long targetId;

  private SetReadStateAction(ImChatRepository repository, long targetId) {
    this.repository = repository;
    this.targetId = targetId;
  }

  public static Func1 create(ImChatRepository repository, long targetId) {
    return new SetReadStateAction(repository, targetId);
  }

  /**
   * Expects a Boolean; a null item casts fine and reaches fetchImChatList as null.
   */
  @Override public Object call(Object refreshChat) {
    return repository.fetchImChatList(targetId, (Boolean) refreshChat);
  }
}
