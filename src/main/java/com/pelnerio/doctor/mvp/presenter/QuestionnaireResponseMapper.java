/*
 * Single shared, stateless function for flatMap that casts each value to RestfulResponse and
 * returns what RestfulResponseUtils.processorResponse produces; a value of any other type throws
 * ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class QuestionnaireResponseMapper implements rx.functions.Func1 {
  private static final QuestionnaireResponseMapper instance = new QuestionnaireResponseMapper();

  private QuestionnaireResponseMapper() {
  }

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) response);
  }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }
}
