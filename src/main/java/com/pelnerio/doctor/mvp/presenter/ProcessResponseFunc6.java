/*
 * Stateless flatMap step shared as a single instance: it passes each RestfulResponse to
 * RestfulResponseUtils.processorResponse and returns that Observable, so the submit chain
 * continues with whatever it emits or signals.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.Observable;
import rx.functions.Func1;

final class ProcessResponseFunc6 implements Func1<RestfulResponse, Observable<RestfulResponse>> {
  private static final ProcessResponseFunc6 instance = new ProcessResponseFunc6();

  private ProcessResponseFunc6() {
  }

  public static Func1<RestfulResponse, Observable<RestfulResponse>> getInstance() {
    return instance;
  }

  @Override public Observable<RestfulResponse> call(RestfulResponse response) {
    return RestfulResponseUtils.processorResponse(response);
  }
}
