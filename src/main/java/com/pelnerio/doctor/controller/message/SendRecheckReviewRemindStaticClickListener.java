/*
 * Stateless dialog callback with one shared instance. getInstance always returns the same object,
 * whose onClick calls the static SendRecheckReviewRemindActivity.onStaticClick, so it keeps no
 * activity reference.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;


final class SendRecheckReviewRemindStaticClickListener implements
    DialogInterface.OnClickListener {
  private  static final SendRecheckReviewRemindStaticClickListener instance = new SendRecheckReviewRemindStaticClickListener () ;
  private SendRecheckReviewRemindStaticClickListener () {}

  @java.lang.Override
  public void onClick(DialogInterface di, int i) {
    SendRecheckReviewRemindActivity.onStaticClick(di, i);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }
}
