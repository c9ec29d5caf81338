/*
 * Stateless shared Func1 that casts each item to RestfulResponse and returns
 * RestfulResponseUtils.processorResult's value; PatientDiseasePresenter.loadPatientDiseases uses
 * it in a flatMap, which subscribes to that value.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ArticleResponseFunc implements rx.functions.Func1 {
  private static final ArticleResponseFunc INSTANCE = new ArticleResponseFunc();

  private ArticleResponseFunc() {}

  @Override
  public Object call(Object httpResponse) {
    return RestfulResponseUtils.processorResult((RestfulResponse) httpResponse);
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }
}
