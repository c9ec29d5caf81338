/*
 * Shared, stateless flatMap function. It casts the incoming raw RestfulResponse and returns the
 * Observable produced by RestfulResponseUtils.processorResponse. MdtApplyListPresenter uses it for
 * one of its list requests.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ListResponseFunc2 implements Func1 {
  private static final ListResponseFunc2 INSTANCE = new ListResponseFunc2();

  private ListResponseFunc2() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object mdtApplyListInfoRestfulResponse) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) mdtApplyListInfoRestfulResponse);
  }
}
