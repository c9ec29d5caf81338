/*
 * One shared, stateless instance maps each IMChatGetInfo item to the value of the static
 * buildChatResult, and create never allocates a new one.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.IMChatGetInfo;

import rx.functions.Func1;

final class ChatInfoMapAction implements Func1 {
  private static final ChatInfoMapAction instance = new ChatInfoMapAction();

  private ChatInfoMapAction() {}

  public static Func1 create() {
    return instance;
  }

  @Override public Object call(Object chatInfo) {
    return ImChatRepository.buildChatResult((IMChatGetInfo) chatInfo);
  }
}
