/*
 * OnSubscribe that holds one PageResult and, on each subscription, lets
 * NewProfitRepository.applyNewFlags set each item's new flag from the stored records and emit that
 * same PageResult.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.PageResult;

import rx.Observable;
import rx.Subscriber;

final class NewProfitMarkAction implements Observable.OnSubscribe {
  private final PageResult result;

  private NewProfitMarkAction(PageResult result) {
    this.result = result;
  }

  @Override
  public void call(Object subscriber) {
    NewProfitRepository.applyNewFlags(result, (Subscriber) subscriber);
  }

  public static Observable.OnSubscribe create(PageResult result) {
    return new NewProfitMarkAction(result);
  }
}
