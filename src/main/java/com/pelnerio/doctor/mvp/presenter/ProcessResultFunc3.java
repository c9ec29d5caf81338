package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless shared mapper that turns a response into its result through processorResult. The
 * output is the Observable of that result.
 */
final class ProcessResultFunc3 implements Func1<RestfulResponse, Observable<List>> {
  private static final ProcessResultFunc3 instance = new ProcessResultFunc3();

  private ProcessResultFunc3() {
  }

  public static Func1<RestfulResponse, Observable<List>> getInstance() {
    return instance;
  }

  @SuppressWarnings("unchecked")
  @Override public Observable<List> call(RestfulResponse restfulResponse) {
    return RestfulResponseUtils.processorResult(restfulResponse);
  }
}
