/*
 * One shared, stateless flatMap function that casts each value to RestfulResponse and returns the
 * result of RestfulResponseUtils.processorResponse; a value of any other type throws
 * ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ReviewAlertSetResponseMapper implements rx.functions.Func1 {
  private static final ReviewAlertSetResponseMapper instance = new ReviewAlertSetResponseMapper();

  private ReviewAlertSetResponseMapper() {
  }

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) response);
  }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }
}
