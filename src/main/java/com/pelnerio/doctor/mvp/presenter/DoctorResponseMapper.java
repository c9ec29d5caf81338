/*
 * Stateless function that casts each value to RestfulResponse and returns whatever
 * RestfulResponseUtils.processorResponse makes of it; the one shared instance serves every caller.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class DoctorResponseMapper implements rx.functions.Func1 {
  private static final DoctorResponseMapper instance = new DoctorResponseMapper();

  private DoctorResponseMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) response);
  }
}
