/*
 * Forwards dialog button clicks to PersonalInfoActivity.onDialogConfirm, passing the dialog and
 * the clicked button index unchanged.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;

final class PersonalInfoDialogConfirmListener implements DialogInterface.OnClickListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoDialogConfirmListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to get the listener, typed as the
   * plain interface.
   */
  public static DialogInterface.OnClickListener create(PersonalInfoActivity activity) {
    return new PersonalInfoDialogConfirmListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onDialogConfirm(dialog, which);
  }
}
