/*
 * Dialog button callback that hands the dialog and the clicked button index to
 * CommitFollowupResultActivity.setDeathDateToNow; the activity comes from create(), the only entry
 * point, since the constructor is private.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;

final class FollowupResetDateListener implements DialogInterface.OnClickListener {
  private final CommitFollowupResultActivity activity;

  private FollowupResetDateListener(CommitFollowupResultActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(CommitFollowupResultActivity activity) {
    return new FollowupResetDateListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.setDeathDateToNow(dialog, which);
  }
}
