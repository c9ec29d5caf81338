/*
 * A shared, stateless mapping step for an Observable chain. Each item is cast to RestfulResponse
 * and handed to RestfulResponseUtils.processorResult, whose return value is emitted downstream.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResultFunc4 implements rx.functions.Func1 {
  private static final ProcessResultFunc4 INSTANCE = new ProcessResultFunc4();

  private ProcessResultFunc4() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResult((RestfulResponse) response);
  }
}
