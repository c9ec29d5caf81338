/*
 * Shared, stateless function used in applyProduct's flatMap. Unlike the list functions, it calls
 * RestfulResponseUtils.processorResult, and the next step, OrderIdFunc, casts each value it emits
 * to ProductApplyResult.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessResultFunc6 implements Func1 {
  private static final ProcessResultFunc6 INSTANCE = new ProcessResultFunc6();

  private ProcessResultFunc6() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object productApplyResultRestfulResponse) {
    return RestfulResponseUtils.processorResult((RestfulResponse) productApplyResultRestfulResponse);
  }
}
