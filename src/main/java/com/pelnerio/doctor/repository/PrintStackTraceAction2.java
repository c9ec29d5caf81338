/*
 * Shared stateless error callback that prints each received throwable's stack trace to standard
 * error.
 */
package com.pelnerio.doctor.repository;

import rx.functions.Action1;

final class PrintStackTraceAction2 implements Action1 {
  private static final PrintStackTraceAction2 instance = new PrintStackTraceAction2();

  private PrintStackTraceAction2() {}

  public static Action1 create() {
    return instance;
  }

  /**
   * Input must be a Throwable.
   */
  @Override public void call(Object throwable) {
    ((Throwable) throwable).printStackTrace();
  }
}
