package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.IMChatGetInfo;

import rx.functions.Func1;

/**
 * Stateless and shared; turns each IMChatGetInfo item into the value from buildChatResultWithId.
 */
final class ChatInfoIdAction implements Func1 {
  private static final ChatInfoIdAction instance = new ChatInfoIdAction();

  private ChatInfoIdAction() {}

  public static Func1 create() {
    return instance;
  }

  @Override public Object call(Object chatInfo) {
    return ImChatRepository.buildChatResultWithId((IMChatGetInfo) chatInfo);
  }
}
