package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.IMChatGetInfo;

import rx.functions.Func1;

/**
 * Stateless and shared; turns each IMChatGetInfo item into the value from buildEmptyChatResult.
 */
final class ChatInfoKeyAction implements Func1 {
  private static final ChatInfoKeyAction instance = new ChatInfoKeyAction();

  private ChatInfoKeyAction() {}

  public static Func1 create() {
    return instance;
  }

  @Override public Object call(Object chatInfo) {
    return ImChatRepository.buildEmptyChatResult((IMChatGetInfo) chatInfo);
  }
}
