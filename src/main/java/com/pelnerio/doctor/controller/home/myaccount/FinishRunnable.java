/*
 * Runnable that calls finishActivity on its BackJsInterface when it runs; BackJsInterface.finish
 * posts it to a main-looper Handler so the activity closes on the UI thread.
 */
package com.pelnerio.doctor.controller.home.myaccount;

final class FinishRunnable implements Runnable {
  private final New_MyAccountActivity.BackJsInterface jsInterface;

  private FinishRunnable(New_MyAccountActivity.BackJsInterface jsInterface) {
    this.jsInterface = jsInterface;
  }

  public static Runnable create(New_MyAccountActivity.BackJsInterface jsInterface) {
    return new FinishRunnable(jsInterface);
  }

  @Override public void run() {
    jsInterface.finishActivity();
  }
}
