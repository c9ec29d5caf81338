package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.IMChatGetInfo;

import rx.functions.Func1;

/**
 * The chat id and type are copied at creation, so later changes to the caller's variables do
 * not affect items mapped afterwards.
 */
final class LoadChatAction implements Func1 {
  private final ImChatRepository repository;
  private final long chatId;
  private final long chatType;
  private final IMChatGetInfo chatInfo;

  private LoadChatAction(ImChatRepository repository, long chatId, long chatType,
      IMChatGetInfo chatInfo) {
    this.repository = repository;
    this.chatId = chatId;
    this.chatType = chatType;
    this.chatInfo = chatInfo;
  }

  public static Func1 create(
      ImChatRepository repository, long chatId, long chatType, IMChatGetInfo chatInfo) {
    return new LoadChatAction(repository, chatId, chatType, chatInfo);
  }

  /**
   * Input must be a DBImMessageInfo.
   */
  @Override public Object call(Object message) {
    return repository.resolveChatOnRetry(chatId, chatType, chatInfo, (DBImMessageInfo) message);
  }
}
