/*
 * Shared stateless mapper that casts each item to RestfulResponse and returns
 * RestfulResponseUtils.processorResult for it; create always returns the same instance.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessRestfulResultAction6 implements Func1 {
  private static final ProcessRestfulResultAction6 instance = new ProcessRestfulResultAction6();

  private ProcessRestfulResultAction6() {}

  public static Func1 create() {
    return instance;
  }

  @Override public Object call(Object response) {
    // Non-response items throw ClassCastException.
    return RestfulResponseUtils.processorResult((RestfulResponse) response);
  }
}
