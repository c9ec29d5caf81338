/*
 * Shared stateless Action1 that casts each value to Void and ignores it; the web bridge uses it as
 * the success callback for clearProfits.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import rx.functions.Action1;

final class NoopVoidCallback implements Action1 {
  private static final NoopVoidCallback INSTANCE = new NoopVoidCallback();

  private NoopVoidCallback() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  static void noop(Void value) {
  }

  @Override public void call(Object value) {
    NoopVoidCallback.noop((Void) value);
  }
}
