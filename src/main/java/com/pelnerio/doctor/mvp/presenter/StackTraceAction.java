/*
 * Shared error callback for loadDraft. It prints the Throwable's stack trace and shows nothing to
 * the user.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class StackTraceAction implements Action1 {
  private static final StackTraceAction INSTANCE = new StackTraceAction();

  private StackTraceAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    ((Throwable) throwable).printStackTrace();
  }
}
