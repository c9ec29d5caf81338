package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

/**
 * Stateless shared instance that unwraps each RestfulResponse through processorResult. Any other
 * value throws ClassCastException.
 */
final class PatientDiseaseResponseFunc implements f.c.e_2 {
  private static final PatientDiseaseResponseFunc INSTANCE = new PatientDiseaseResponseFunc();

  private PatientDiseaseResponseFunc() {}

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResult((RestfulResponse) response);
  }

  public static f.c.e_2 getInstance() {
    return INSTANCE;
  }
}
