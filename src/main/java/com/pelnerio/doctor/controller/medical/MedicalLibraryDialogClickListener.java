/*
 * Stateless dialog button handler: create returns one shared instance, and each press passes the
 * dialog and button index to the static
 * MedicalLibraryFragment.MedicalLibraryListAdapter.access$3000.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

final class MedicalLibraryDialogClickListener implements DialogInterface.OnClickListener {

  private static final MedicalLibraryDialogClickListener instance =
      new MedicalLibraryDialogClickListener();

  private MedicalLibraryDialogClickListener() {
  }

  public static DialogInterface.OnClickListener create() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    MedicalLibraryFragment.MedicalLibraryListAdapter.access$3000(dialogInterface, i);
  }
}
