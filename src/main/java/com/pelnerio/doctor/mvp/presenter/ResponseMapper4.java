/*
 * Stateless single-instance function that passes its input, cast to RestfulResponse, to
 * RestfulResponseUtils.processorResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResponseMapper4 implements rx.functions.Func1 {
  private static final ResponseMapper4 INSTANCE = new ResponseMapper4();

  private ResponseMapper4() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    // Returns that call's result as is; any other input type throws ClassCastException.
    return RestfulResponseUtils.processorResponse((RestfulResponse)object);
  }
}
