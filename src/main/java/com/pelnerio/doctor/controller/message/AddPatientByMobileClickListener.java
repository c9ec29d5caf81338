package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.AddPatientResult;

/**
 * Dialog button callback. It passes the context and AddPatientResult captured at creation, with
 * the pressed dialog and button index, to onConfirmClick.
 */
final class AddPatientByMobileClickListener implements DialogInterface.OnClickListener {
  private final AddPatientResultCallback outer;

  private final Context context;

  private final AddPatientResult result;

  private AddPatientByMobileClickListener(AddPatientResultCallback outer, Context context,
      AddPatientResult result) {
    this.outer = outer;
    this.context = context;
    this.result = result;
  }

  @java.lang.Override
  public void onClick(DialogInterface di, int i) {
    // Every click reuses the same captured result.
    outer.onConfirmClick(context, result, di, i);
  }

  public static DialogInterface.OnClickListener create(AddPatientResultCallback outer, Context context,
      AddPatientResult result) {
    return new AddPatientByMobileClickListener(outer, context, result);
  }
}
