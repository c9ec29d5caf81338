/*
 * Single shared Func1 with no state: each item is cast to RestfulResponse and replaced by what
 * RestfulResponseUtils.processorResponse returns for it; any other item type throws
 * ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class PcListResponseProcessor implements Func1 {
  private static final PcListResponseProcessor INSTANCE = new PcListResponseProcessor();

  private PcListResponseProcessor() {
  }

  @Override public Object call(Object result) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) result);
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}
