/*
 * Shared stateless flatMap step: it hands a RestfulResponse to
 * RestfulResponseUtils.processorResult and returns the resulting Observable, typed as
 * ServiceCheckResult.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

import rx.Observable;
import rx.functions.Func1;

final class ProcessResultMapper implements Func1<RestfulResponse, Observable<ServiceCheckResult>> {
  private static final ProcessResultMapper instance = new ProcessResultMapper();

  private ProcessResultMapper() {
  }

  public static Func1<RestfulResponse, Observable<ServiceCheckResult>> getInstance() {
    return instance;
  }

  /**
   * ProcessResultFunc3 uses the same helper with a List type, so the element type here is fixed
   * only by the declared return type and is not checked when this runs.
   */
  @SuppressWarnings("unchecked")
  @Override public Observable<ServiceCheckResult> call(RestfulResponse restfulResponse) {
    return RestfulResponseUtils.processorResult(restfulResponse);
  }
}
