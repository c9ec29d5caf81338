/*
 * Stateless function kept as one shared instance, casting its input to RestfulResponse and passing
 * it to RestfulResponseUtils.processorResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResponseMapper32 implements rx.functions.Func1 {
  private static final ResponseMapper32 INSTANCE = new ResponseMapper32();

  private ResponseMapper32() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    // The result is returned unchanged; a non-RestfulResponse input throws ClassCastException.
    return RestfulResponseUtils.processorResponse((RestfulResponse)object);
  }
}
