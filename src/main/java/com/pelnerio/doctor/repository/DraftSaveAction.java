/*
 * Deferred RxJava OnSubscribe that holds one draft and its key, and calls DraftStore.writeDraft on
 * each subscription. The store emits the Boolean commit result to the subscriber.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.model.DraftInfo;

import rx.Observable;
import rx.Subscriber;

final class DraftSaveAction implements Observable.OnSubscribe {
  private final DraftStore store;

  private final DraftInfo draft;

  private final String key;

  private DraftSaveAction(DraftStore store, DraftInfo draft, String key) {
    this.store = store;
    this.draft = draft;
    this.key = key;
  }

  @Override
  public void call(Object subscriber) {
    store.writeDraft(draft, key, (Subscriber) subscriber);
  }

  /**
   * Resubscribing to the same Observable writes the same captured draft again.
   */
  public static Observable.OnSubscribe create(DraftStore store, DraftInfo draft, String key) {
    return new DraftSaveAction(store, draft, key);
  }
}
