/*
 * One shared, stateless flatMap step for sendVerifyCode: each raw RestfulResponse goes to
 * RestfulResponseUtils.processorResponse, whose Observable supplies the response that
 * SmsSuccessAction receives.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class SmsResponseMapper implements rx.functions.Func1 {

  private static final SmsResponseMapper INSTANCE = new SmsResponseMapper();

  private SmsResponseMapper() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object o) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) o);
  }
}
