/*
 * Forwards dialog button clicks to PersonalInfoActivity.onDialogClick, passing the dialog and the
 * clicked button index unchanged.
 */
package com.pelnerio.doctor.controller.home;

import android.content.DialogInterface;

final class PersonalInfoDialogClickListener implements DialogInterface.OnClickListener {
  private final PersonalInfoActivity activity;

  private PersonalInfoDialogClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to get the listener, typed as the
   * plain interface.
   */
  public static DialogInterface.OnClickListener create(PersonalInfoActivity activity) {
    return new PersonalInfoDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onDialogClick(dialog, which);
  }
}
