/*
 * Error callback that forwards each throwable it receives to onError of the subscriber captured at
 * creation.
 */
package com.pelnerio.doctor.repository;

import rx.Subscriber;
import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private final Subscriber subscriber;

  private ErrorAction(Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public static Action1 create(Subscriber subscriber) {
    return new ErrorAction(subscriber);
  }

  @Override public void call(Object throwable) {
    // Non-Throwable input fails the cast.
    subscriber.onError((Throwable) throwable);
  }
}
