package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;

import rx.functions.Func1;

/**
 * The patient and doctor ids are copied at creation, so later changes to the caller's variables do
 * not affect items mapped afterwards.
 */
final class LoadChatAction implements Func1 {
  private final ImChatRepository chat;
  private final long patientId;
  private final long doctorId;
  private final IMChatGetInfo chatInfo;

  private LoadChatAction(ImChatRepository chat, long patientId, long doctorId,
      IMChatGetInfo chatInfo) {
    this.chat = chat;
    this.patientId = patientId;
    this.doctorId = doctorId;
    this.chatInfo = chatInfo;
  }

  public static Func1 create(
      ImChatRepository chat, long patientId, long doctorId, IMChatGetInfo chatInfo) {
    return new LoadChatAction(chat, patientId, doctorId, chatInfo);
  }

  /**
   * Input must be a DBImMessageInfo.
   */
  @Override public Object call(Object o) {
    return chat.resolveChatOnRetry(patientId, doctorId, chatInfo, (DBImMessageInfo) o);
  }
}
