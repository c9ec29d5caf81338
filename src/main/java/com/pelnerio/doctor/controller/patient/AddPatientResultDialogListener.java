/*
 * Dialog button listener that keeps a context and an add-patient result. It forwards each click,
 * with the dialog and button index, to AddPatientFragment.AddPatientCallback.openDetailAndDismiss.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.pelnerio.doctor.restful.model.AddPatientResult;

final class AddPatientResultDialogListener implements OnClickListener {
  private final Context context;
  private final AddPatientResult result;

  private AddPatientResultDialogListener(Context context, AddPatientResult result) {
    this.context = context;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Both captured values are fixed when create runs, so a click always sees the result the
    // listener was built with.
    AddPatientFragment.AddPatientCallback.openDetailAndDismiss(context, result, dialog, which);
  }

  public static OnClickListener create(Context context, AddPatientResult result) {
    return new AddPatientResultDialogListener(context, result);
  }
}
