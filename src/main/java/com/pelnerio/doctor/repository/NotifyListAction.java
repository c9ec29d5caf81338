package com.pelnerio.doctor.repository;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The list is stored by reference, so edits made before subscription show up when updateChatsFromList runs.
 */
final class NotifyListAction implements Observable.OnSubscribe {
  private final List chats;
  private final long targetId;

  private NotifyListAction(List chats, long targetId) {
    this.chats = chats;
    this.targetId = targetId;
  }

  public static Observable.OnSubscribe create(List chats, long targetId) {
    return new NotifyListAction(chats, targetId);
  }

  @Override public void call(Object subscriber) {
    ImChatRepository.updateChatsFromList(chats, targetId, (Subscriber) subscriber);
  }
}
