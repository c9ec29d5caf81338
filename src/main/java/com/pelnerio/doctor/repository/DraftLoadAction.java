/*
 * Deferred RxJava OnSubscribe that calls DraftStore.readDraft with the captured class and key on
 * each subscription. The store emits the parsed draft, or null, straight to the passed subscriber.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class DraftLoadAction implements Observable.OnSubscribe {
  private final DraftStore store;

  private final Class draftClass;

  private final String key;

  private DraftLoadAction(DraftStore store, Class draftClass, String key) {
    this.store = store;
    this.draftClass = draftClass;
    this.key = key;
  }

  @Override
  public void call(Object subscriber) {
    store.readDraft(draftClass, key, (Subscriber) subscriber);
  }

  /**
   * DraftStore.loadDraft wraps a fresh instance, so each loadDraft call reads storage again when
   * it is subscribed.
   */
  public static Observable.OnSubscribe create(DraftStore store, Class draftClass, String key) {
    return new DraftLoadAction(store, draftClass, key);
  }
}
