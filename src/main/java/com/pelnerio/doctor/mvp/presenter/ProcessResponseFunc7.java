/*
 * A shared, stateless mapping step for an Observable chain. Each item is cast to RestfulResponse
 * and passed to RestfulResponseUtils.processorResponse, and its return value becomes the next
 * item.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResponseFunc7 implements rx.functions.Func1 {
  private static final ProcessResponseFunc7 INSTANCE = new ProcessResponseFunc7();

  private ProcessResponseFunc7() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) response);
  }
}
