/*
 * A shared, stateless error callback. It casts the received object to Throwable and prints its
 * stack trace to standard error.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PrintErrorAction implements rx.functions.Action1 {
  private static final PrintErrorAction INSTANCE = new PrintErrorAction();

  private PrintErrorAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    ((Throwable) error).printStackTrace();
  }
}
