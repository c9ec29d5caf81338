package com.pelnerio.doctor.repository;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The list is stored by reference, so edits made before subscription show up when updateChatsFromList runs.
 */
final class NotifyListAction implements Observable.OnSubscribe {
  private final List list;
  private final long chatId;

  private NotifyListAction(List list, long chatId) {
    this.list = list;
    this.chatId = chatId;
  }

  public static Observable.OnSubscribe create(List list, long chatId) {
    return new NotifyListAction(list, chatId);
  }

  @Override public void call(Object subscriber) {
    ImChatRepository.updateChatsFromList(list, chatId, (Subscriber) subscriber);
  }
}
