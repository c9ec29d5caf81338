/*
 * Stateless shared function that casts its input to RestfulResponse and hands it to
 * RestfulResponseUtils.processorResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResponseMapper22 implements rx.functions.Func1 {
  private static final ResponseMapper22 INSTANCE = new ResponseMapper22();

  private ResponseMapper22() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    // Returns whatever processorResponse returns; input that is not a RestfulResponse throws
    // ClassCastException.
    return RestfulResponseUtils.processorResponse((RestfulResponse)object);
  }
}
