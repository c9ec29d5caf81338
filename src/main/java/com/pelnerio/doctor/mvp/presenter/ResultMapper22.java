/*
 * Stateless shared function used by fetchUserInfo's flatMap to unwrap the user info response
 * through RestfulResponseUtils.processorResult.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResultMapper22 implements rx.functions.Func1 {
  private static final ResultMapper22 INSTANCE = new ResultMapper22();

  private ResultMapper22() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    // Its result feeds the zip as the UserInfo side of the pair.
    return RestfulResponseUtils.processorResult((RestfulResponse)object);
  }
}
