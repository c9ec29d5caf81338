/*
 * Deferred RxJava OnSubscribe that asks DraftStore to erase the draft stored under the captured
 * class and key each time it is subscribed. It passes its subscriber through, so the store emits
 * the result and the completion.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class DraftDeleteAction implements Observable.OnSubscribe {
  private final DraftStore store;

  private final Class draftClass;

  private final String key;

  private DraftDeleteAction(DraftStore store, Class draftClass, String key) {
    this.store = store;
    this.draftClass = draftClass;
    this.key = key;
  }

  @Override
  public void call(Object subscriber) {
    store.eraseDraft(draftClass, key, (Subscriber) subscriber);
  }

  /**
   * DraftStore.deleteDraft wraps a fresh instance in Observable.create, so nothing is erased until
   * subscription.
   */
  public static Observable.OnSubscribe create(DraftStore store, Class draftClass, String key) {
    return new DraftDeleteAction(store, draftClass, key);
  }
}
