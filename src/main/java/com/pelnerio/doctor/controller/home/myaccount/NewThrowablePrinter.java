/*
 * Shared stateless Action1 that casts its argument to Throwable and prints the stack trace; the
 * web bridge passes it as clearProfits' error callback.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import rx.functions.Action1;

final class NewThrowablePrinter implements Action1 {
  private static final NewThrowablePrinter INSTANCE = new NewThrowablePrinter();

  private NewThrowablePrinter() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object value) {
    ((Throwable) value).printStackTrace();
  }
}
