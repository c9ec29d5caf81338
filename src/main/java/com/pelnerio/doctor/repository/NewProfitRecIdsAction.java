/*
 * Shared stateless OnSubscribe that, on each subscription, has NewProfitRepository.queryRecIds
 * emit the list of stored recIds and complete.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class NewProfitRecIdsAction implements Observable.OnSubscribe {
  private static final NewProfitRecIdsAction instance = new NewProfitRecIdsAction();

  private NewProfitRecIdsAction() {
  }

  @Override
  public void call(Object subscriber) {
    NewProfitRepository.queryRecIds((Subscriber) subscriber);
  }

  public static Observable.OnSubscribe getInstance() {
    return instance;
  }
}
