/*
 * Stateless shared function used in the login chain's first flatMap to unwrap the password login
 * response through RestfulResponseUtils.processorResult.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ResultMapper2 implements rx.functions.Func1 {
  private static final ResultMapper2 INSTANCE = new ResultMapper2();

  private ResultMapper2() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    // flatMap requires the returned object to be an Observable.
    return RestfulResponseUtils.processorResult((RestfulResponse) object);
  }
}
