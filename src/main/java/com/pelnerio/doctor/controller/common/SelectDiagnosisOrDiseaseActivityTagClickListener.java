/*
 * Forwards a click on a disease tag to the activity's onDiseaseTagClicked with the clicked view,
 * which must carry a PatientDiseaseInfo as its tag. The activity builds one instance and shares it
 * across all its tags.
 */
package com.pelnerio.doctor.controller.common;

import android.view.View;

final class SelectDiagnosisOrDiseaseActivityTagClickListener implements View.OnClickListener {
  private final SelectDiagnosisOrDiseaseActivity activity;

  private SelectDiagnosisOrDiseaseActivityTagClickListener(SelectDiagnosisOrDiseaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SelectDiagnosisOrDiseaseActivity activity) {
    return new SelectDiagnosisOrDiseaseActivityTagClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onDiseaseTagClicked(view);
  }
}
