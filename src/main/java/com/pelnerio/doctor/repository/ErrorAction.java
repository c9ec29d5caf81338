package com.pelnerio.doctor.repository;

import rx.Subscriber;
import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private final Subscriber view;

  private ErrorAction(Subscriber view) {
    this.view = view;
  }

  public static Action1 create(Subscriber view) {
    return new ErrorAction(view);
  }

  /**
   * Input must be a Throwable; it goes straight to the stored subscriber.
   */
  @Override public void call(Object throwable) {
    view.onError((Throwable) throwable);
  }
}
