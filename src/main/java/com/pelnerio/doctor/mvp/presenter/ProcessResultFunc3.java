package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

/**
 * Stateless shared mapper that turns a response into its result through processorResult. The
 * output type is Object.
 */
final class ProcessResultFunc3 implements Func1<RestfulResponse, Object> {
  private static final ProcessResultFunc3 instance = new ProcessResultFunc3();

  private ProcessResultFunc3() {
  }

  public static Func1<RestfulResponse, Object> getInstance() {
    return instance;
  }

  @Override public Object call(RestfulResponse restfulResponse) {
    return RestfulResponseUtils.processorResult(restfulResponse);
  }
}
