/*
 * Stateless shared Func1 used by Icd10ListPresenter.search's flatMap to turn each raw
 * RestfulResponse into the Observable given by RestfulResponseUtils.processorResult.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class Icd10ResponseFunc implements rx.functions.Func1 {
  private static final Icd10ResponseFunc INSTANCE = new Icd10ResponseFunc();

  private Icd10ResponseFunc() {}

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResult((RestfulResponse) response);
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }
}
