/*
 * Shared stateless OnSubscribe that, on each subscription, has NewProfitRepository.deleteProfits
 * remove all stored profit records, emit null, complete and post an UpdateEvent.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class NewProfitDeleteAction implements Observable.OnSubscribe {
  private static final NewProfitDeleteAction instance = new NewProfitDeleteAction();

  private NewProfitDeleteAction() {
  }

  @Override
  public void call(Object subscriber) {
    NewProfitRepository.deleteProfits((Subscriber) subscriber);
  }

  public static Observable.OnSubscribe getInstance() {
    return instance;
  }
}
