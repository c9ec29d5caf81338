/*
 * Shared, stateless flatMap function used by loadGenericData. It casts the raw RestfulResponse and
 * returns the Observable from RestfulResponseUtils.processorResponse, the same processing that
 * ListResponseFunc2 applies.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class PagedResponseFunc implements Func1 {
  private static final PagedResponseFunc INSTANCE = new PagedResponseFunc();

  private PagedResponseFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object pagedDataRestfulResponse) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) pagedDataRestfulResponse);
  }
}
