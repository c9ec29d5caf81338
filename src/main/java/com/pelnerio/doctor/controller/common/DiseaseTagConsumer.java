/*
 * Lets CollectionUtils.forEach turn each element of a disease list into a tag view. Every accepted
 * item is passed, together with the inflater captured at creation, to the activity's
 * addDiseaseTag.
 */
package com.pelnerio.doctor.controller.common;

import android.view.LayoutInflater;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.doctor.restful.model.PatientDiseaseInfo;

final class DiseaseTagConsumer implements CollectionUtils.Consumer {
  private final SelectDiagnosisOrDiseaseActivity activity;

  private final LayoutInflater inflater;

  private DiseaseTagConsumer(SelectDiagnosisOrDiseaseActivity activity, LayoutInflater inflater) {
    this.activity = activity;
    this.inflater = inflater;
  }

  public static CollectionUtils.Consumer create(SelectDiagnosisOrDiseaseActivity activity, LayoutInflater inflater) {
    return new DiseaseTagConsumer(activity, inflater);
  }

  @Override
  public void accept(Object item) {
    // An item of any type other than PatientDiseaseInfo fails here with a ClassCastException.
    activity.addDiseaseTag(inflater, (PatientDiseaseInfo) item);
  }
}
