/*
 * Shared stateless Func1 that passes each RestfulResponse to RestfulResponseUtils.processorResult.
 * handleDetailResponse flatMaps with it, and its emissions reach MdtDetailMergeFunc as
 * PatientSimpleInfo.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class ProcessResultFunc implements Func1 {
  private static final ProcessResultFunc instance = new ProcessResultFunc();

  private ProcessResultFunc() {
  }

  @Override
  public Object call(Object response) {
    return RestfulResponseUtils.processorResult((RestfulResponse) response);
  }

  public static Func1 getInstance() {
    return instance;
  }
}
