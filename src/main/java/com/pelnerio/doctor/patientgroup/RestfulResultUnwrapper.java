/*
 * Stateless shared Func1 that maps each RestfulResponse through
 * RestfulResponseUtils.processorResult. One instance, made during class initialization, is
 * returned by every getInstance call.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class RestfulResultUnwrapper implements rx.functions.Func1 {
  private static final RestfulResultUnwrapper instance;

  static {
    instance = new RestfulResultUnwrapper();
  }

  private RestfulResultUnwrapper() {
    super();
  }

  public static rx.functions.Func1 getInstance() {
    return RestfulResultUnwrapper.instance;
  }

  @Override
  public Object call(Object response) {
    // A value that is not a RestfulResponse throws ClassCastException here.
    return RestfulResponseUtils.processorResult(((RestfulResponse)response));
  }
}
