/*
 * Shared stateless OnSubscribe that, on each subscription, lets MdtApplyManager.countApplies emit
 * the current count of stored MdtApplyStatePushInfo rows and complete.
 */
package com.pelnerio.doctor.repository;

import rx.Observable;
import rx.Subscriber;

final class MdtApplyCountAction implements Observable.OnSubscribe {
  private static final MdtApplyCountAction instance = new MdtApplyCountAction();

  private MdtApplyCountAction() {
  }

  @Override
  public void call(Object subscriber) {
    MdtApplyManager.countApplies((Subscriber) subscriber);
  }

  public static Observable.OnSubscribe getInstance() {
    return instance;
  }
}
