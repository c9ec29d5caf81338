/*
 * Shared stateless OnSubscribe that, on each subscription, has NewProfitRepository.countProfits
 * emit the stored NewProfitInfoPushInfo count to the subscriber and complete.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class NewProfitCountAction implements Observable.OnSubscribe {
  private static final NewProfitCountAction instance = new NewProfitCountAction();

  private NewProfitCountAction() {
  }

  @Override
  public void call(Object subscriber) {
    NewProfitRepository.countProfits((Subscriber) subscriber);
  }

  public static Observable.OnSubscribe getInstance() {
    return instance;
  }
}
