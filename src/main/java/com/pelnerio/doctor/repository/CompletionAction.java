/*
 * Stateless shared Action1 that casts each emitted value to Void and forwards it to
 * AudioPlayer.noop. A non-null value of any other type fails the cast with ClassCastException.
 */
package com.pelnerio.doctor.repository;

import rx.functions.Action1;

final class CompletionAction implements Action1 {
  private static final CompletionAction instance = new CompletionAction();

  private CompletionAction() {
  }

  @Override
  public void call(Object object) {
    AudioPlayer.noop((Void) object);
  }

  public static Action1 getInstance() {
    return instance;
  }
}
