package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

/**
 * Stateless singleton; every subscription calls NewProfitRepository.deleteProfits again.
 */
final class NewProfitDeleteAction implements Observable.OnSubscribe {
  private static final NewProfitDeleteAction instance = new NewProfitDeleteAction();

  private NewProfitDeleteAction() {
  }

  @Override
  public void call(Object object) {
    NewProfitRepository.deleteProfits((Subscriber) object);
  }

  public static Observable.OnSubscribe getInstance() {
    return instance;
  }
}
