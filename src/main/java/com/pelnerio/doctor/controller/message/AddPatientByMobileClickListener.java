package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.AddPatientResult;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Dialog button callback. It passes the context and AddPatientResult captured at creation, with
 * the pressed dialog and button index, to confirmAddPatient.
 */
final class AddPatientByMobileClickListener implements DialogInterface.OnClickListener {
  private final AddPatientByMobileFragment$1 outer;

  private final Context context;

  private final AddPatientResult result;

  private AddPatientByMobileClickListener(AddPatientByMobileFragment$1 outer, Context context,
      AddPatientResult result) {
    this.outer = outer;
    this.context = context;
    this.result = result;
  }

  @LambdaForm$Hidden
  @java.lang.Override
  public void onClick(DialogInterface di, int i) {
    // Every click reuses the same captured result.
    outer.confirmAddPatient(context, result, di, i);
  }

  public static DialogInterface.OnClickListener create(AddPatientByMobileFragment$1 outer, Context context,
      AddPatientResult result) {
    return new AddPatientByMobileClickListener(outer, context, result);
  }
}
