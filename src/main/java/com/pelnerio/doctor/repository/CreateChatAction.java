/*
 * Maps a CreateImChatResult item to sendMessageToChatResult, combining it with the message,
 * service state and chat info captured when the action was created.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.restful.model.CreateImChatResult;

import rx.functions.Func1;

final class CreateChatAction implements Func1 {
  private final ImChatRepository repository;
  private final DBImMessageInfo message;
  private final DBPatientServiceStateInfo serviceState;
  private final IMChatGetInfo chatInfo;

  private CreateChatAction(ImChatRepository repository, DBImMessageInfo message,
      DBPatientServiceStateInfo serviceState, IMChatGetInfo chatInfo) {
    this.repository = repository;
    this.message = message;
    this.serviceState = serviceState;
    this.chatInfo = chatInfo;
  }

  public static Func1 create(
      ImChatRepository repository, DBImMessageInfo message, DBPatientServiceStateInfo serviceState,
      IMChatGetInfo chatInfo) {
    return new CreateChatAction(repository, message, serviceState, chatInfo);
  }

  /**
   * The three stored values are fixed per instance, so every item in the stream is paired with the
   * same message and state; a non-CreateImChatResult item throws ClassCastException.
   */
  @Override public Object call(Object chatResult) {
    return repository.sendMessageToChatResult(message, serviceState, chatInfo,
        (CreateImChatResult) chatResult);
  }
}
