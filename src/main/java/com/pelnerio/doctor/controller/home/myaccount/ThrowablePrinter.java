/*
 * Shared stateless Action1 that casts its argument to Throwable and prints its stack trace, for
 * use as an Rx error callback.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import rx.functions.Action1;

final class ThrowablePrinter implements Action1 {
  private static final ThrowablePrinter INSTANCE = new ThrowablePrinter();

  private ThrowablePrinter() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    ((Throwable) value).printStackTrace();
  }
}
