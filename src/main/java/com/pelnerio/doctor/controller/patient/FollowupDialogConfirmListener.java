/*
 * Dialog button callback that passes the dialog and the clicked button index to
 * CommitFollowupResultActivity.setFollowupDateToNow; the activity is fixed when create() builds
 * the listener, since the constructor is private.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class FollowupDialogConfirmListener implements DialogInterface.OnClickListener {
  private final CommitFollowupResultActivity activity;

  private FollowupDialogConfirmListener(CommitFollowupResultActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(CommitFollowupResultActivity activity) {
    return new FollowupDialogConfirmListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.setFollowupDateToNow(dialog, which);
  }
}
