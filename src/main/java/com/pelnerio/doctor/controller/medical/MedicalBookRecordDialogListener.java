package com.pelnerio.doctor.controller.medical;

import android.content.DialogInterface;

import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

/**
 * Binds one record to a dialog. The fragment, the record, the dialog and the pressed button index
 * all go to deleteRecord.
 */
final class MedicalBookRecordDialogListener implements DialogInterface.OnClickListener {

  private final New_MedicalBookFragment fragment;

  private final MedicalRecordSimpleInfo info;

  private MedicalBookRecordDialogListener(New_MedicalBookFragment fragment,
      MedicalRecordSimpleInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  public static DialogInterface.OnClickListener create(New_MedicalBookFragment fragment,
      MedicalRecordSimpleInfo info) {
    return new MedicalBookRecordDialogListener(fragment, info);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.deleteRecord(info, dialogInterface, i);
  }
}
