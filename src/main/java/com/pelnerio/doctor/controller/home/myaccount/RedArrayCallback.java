/*
 * Action1 that casts each emitted value to ArrayList<String> and passes it to
 * BackJsInterface.sendRedArray; account_receiveRedMessage subscribes it to observeRecIds on the
 * main thread.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import rx.functions.Action1;

import java.util.ArrayList;

final class RedArrayCallback implements Action1 {
  private final New_MyAccountActivity.BackJsInterface jsInterface;

  private RedArrayCallback(New_MyAccountActivity.BackJsInterface jsInterface) {
    this.jsInterface = jsInterface;
  }

  public static Action1 create(New_MyAccountActivity.BackJsInterface jsInterface) {
    return new RedArrayCallback(jsInterface);
  }

  @Override public void call(Object arr) {
    // A value that is not a list fails here with a ClassCastException.
    jsInterface.sendRedArray((ArrayList<String>) arr);
  }
}
