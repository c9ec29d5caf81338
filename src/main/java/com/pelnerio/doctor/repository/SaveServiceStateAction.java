package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;

import rx.functions.Func1;

/**
 * Binds one service state at creation, so every message passed in is paired with that same state
 * object.
 */
final class SaveServiceStateAction implements Func1 {
  private final ImChatRepository chat;
  private final DBPatientServiceStateInfo serviceState;

  private SaveServiceStateAction(ImChatRepository chat, DBPatientServiceStateInfo serviceState) {
    this.chat = chat;
    this.serviceState = serviceState;
  }

  public static Func1 create(
      ImChatRepository chat, DBPatientServiceStateInfo serviceState) {
    return new SaveServiceStateAction(chat, serviceState);
  }

  /**
   * Input must be a DBImMessageInfo.
   */
  @Override public Object call(Object message) {
    return chat.sendImChat(serviceState, (DBImMessageInfo) message);
  }
}
