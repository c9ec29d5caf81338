/*
 * Stateless Rx mapper that casts each item to RestfulResponse and returns what
 * RestfulResponseUtils.processorResult produces; one shared instance serves all streams, and other
 * types throw ClassCastException.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class RestfulResultProcessor implements Func1 {
  private static final RestfulResultProcessor INSTANCE = new RestfulResultProcessor();

  private RestfulResultProcessor() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResult((com.pelnerio.doctor.restful.RestfulResponse) response);
  }
}
