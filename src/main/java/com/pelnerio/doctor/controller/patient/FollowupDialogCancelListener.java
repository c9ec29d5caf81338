/*
 * Dialog button callback that forwards the dialog and the clicked button index to
 * CommitFollowupResultActivity.onDialogCancelClick; it holds no state beyond that activity, which
 * is fixed at creation through create().
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class FollowupDialogCancelListener implements DialogInterface.OnClickListener {
  private final CommitFollowupResultActivity activity;

  private FollowupDialogCancelListener(CommitFollowupResultActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(CommitFollowupResultActivity activity) {
    return new FollowupDialogCancelListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onDialogCancelClick(dialog, which);
  }
}
