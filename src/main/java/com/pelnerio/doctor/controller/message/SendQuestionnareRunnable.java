/*
 * Runnable that, when run, calls showText on the SendQuestionnareActivity$1 object with the text
 * captured by create. The string reference is fixed when the runnable is made.
 */
package com.pelnerio.doctor.controller.message;

final class SendQuestionnareRunnable implements Runnable {
  private final SendQuestionnareActivity$1 outer;

  private final String text;

  private SendQuestionnareRunnable(SendQuestionnareActivity$1 outer, String text) {
    this.outer = outer;
    this.text = text;
  }

  @java.lang.Override
  public void run() {
    outer.showText(text);
  }

  public static Runnable create(SendQuestionnareActivity$1 outer, String text) {
    return new SendQuestionnareRunnable(outer, text);
  }
}
