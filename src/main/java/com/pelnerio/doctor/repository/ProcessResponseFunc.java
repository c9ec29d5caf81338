/*
 * Shared stateless Func1 that passes each RestfulResponse to
 * RestfulResponseUtils.processorResponse and returns its result. fetchMdtDetail uses it in
 * flatMap, so that result must be an Observable.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessResponseFunc implements Func1 {
  private static final ProcessResponseFunc instance = new ProcessResponseFunc();

  private ProcessResponseFunc() {
  }

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) response);
  }

  public static Func1 getInstance() {
    return instance;
  }
}
