/*
 * Func1 that ends handleDetailResponse's chain. It holds one MdtDetailInfo together with the
 * response that carried it.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Func1;

final class MdtDetailMergeFunc implements Func1 {
  private final MdtDetailInfo detail;

  private final RestfulResponse response;

  private MdtDetailMergeFunc(MdtDetailInfo detail, RestfulResponse response) {
    this.detail = detail;
    this.response = response;
  }

  @Override
  public Object call(Object patientInfo) {
    // Each PatientSimpleInfo it receives is attached to the held detail, and the original response
    // is emitted, so the merge changes state shared with the caller.
    return MdtApplyManager.attachPatientInfo(detail, response, (PatientSimpleInfo) patientInfo);
  }

  public static Func1 create(MdtDetailInfo detail, RestfulResponse response) {
    return new MdtDetailMergeFunc(detail, response);
  }
}
