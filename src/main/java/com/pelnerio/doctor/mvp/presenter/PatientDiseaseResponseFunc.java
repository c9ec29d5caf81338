/*
 * Stateless shared Func1 for PatientDiseaseListPresenter.loadDiseaseList: it casts each response
 * to RestfulResponse and returns RestfulResponseUtils.processorResult's value, which the enclosing
 * flatMap subscribes to.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class PatientDiseaseResponseFunc implements rx.functions.Func1 {
  private static final PatientDiseaseResponseFunc INSTANCE = new PatientDiseaseResponseFunc();

  private PatientDiseaseResponseFunc() {}

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResult((RestfulResponse) response);
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }
}
