/*
 * OnSubscribe that holds one NewProfitInfoPushInfo and, on each subscription, calls
 * NewProfitRepository.writeProfit. That method saves the record, emits null, completes and then
 * posts an UpdateEvent.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo;

import rx.Observable;
import rx.Subscriber;

final class NewProfitSaveAction implements Observable.OnSubscribe {
  private final NewProfitInfoPushInfo info;

  private NewProfitSaveAction(NewProfitInfoPushInfo info) {
    this.info = info;
  }

  @Override
  public void call(Object subscriber) {
    NewProfitRepository.writeProfit(info, (Subscriber) subscriber);
  }

  public static Observable.OnSubscribe create(NewProfitInfoPushInfo info) {
    return new NewProfitSaveAction(info);
  }
}
