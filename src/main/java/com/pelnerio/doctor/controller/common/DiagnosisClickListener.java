/*
 * Ties one MetaInfoICD10 entry to a row's click. Each listener keeps the adapter and the entry it
 * was created for, and a click hands both the entry and the clicked view to the adapter's
 * onDiagnosisClicked.
 */
package com.pelnerio.doctor.controller.common;

import android.view.View;

import com.pelnerio.doctor.restful.model.MetaInfoICD10;

final class DiagnosisClickListener implements View.OnClickListener {
  private final SelectDiagnosisOrDiseaseActivity.DiagnosisAdapter adapter;

  private final MetaInfoICD10 icd;

  private DiagnosisClickListener(SelectDiagnosisOrDiseaseActivity.DiagnosisAdapter adapter,
      MetaInfoICD10 icd) {
    this.adapter = adapter;
    this.icd = icd;
  }

  public static View.OnClickListener create(SelectDiagnosisOrDiseaseActivity.DiagnosisAdapter adapter,
      MetaInfoICD10 icd) {
    return new DiagnosisClickListener(adapter, icd);
  }

  @Override
  public void onClick(View view) {
    adapter.onDiagnosisClicked(icd, view);
  }
}
