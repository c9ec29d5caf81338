/*
 * Dialog button callback that calls the static CommitFollowupResultActivity.dismissDialog with the
 * dialog and the clicked button index.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class FollowupDialogOkListener implements DialogInterface.OnClickListener {
  private final CommitFollowupResultActivity activity;

  private FollowupDialogOkListener(CommitFollowupResultActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(CommitFollowupResultActivity activity) {
    return new FollowupDialogOkListener(activity);
  }

  /**
   * The stored activity is not used here, because dismissDialog is static.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    CommitFollowupResultActivity.dismissDialog(dialog, which);
  }
}
