package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;

import rx.functions.Action1;

/**
 * Error callback bound to one message, so the failure is reported against that message.
 */
final class SendMessageErrorAction implements Action1 {
  private final ImChatRepository chat;
  private final DBImMessageInfo message;

  private SendMessageErrorAction(ImChatRepository chat, DBImMessageInfo message) {
    this.chat = chat;
    this.message = message;
  }

  public static Action1 create(ImChatRepository chat, DBImMessageInfo message) {
    return new SendMessageErrorAction(chat, message);
  }

  /**
   * Input must be a Throwable; a null item is forwarded as null.
   */
  @Override public void call(Object throwable) {
    chat.reportSendFailure(message, (Throwable) throwable);
  }
}
