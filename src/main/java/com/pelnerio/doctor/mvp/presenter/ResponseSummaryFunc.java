/*
 * Mapping step that returns the presenter's static extractRemarkPage applied to each response.
 * Because that method is static and the class has no state, one shared instance is used.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import rx.functions.Func1;

final class ResponseSummaryFunc implements Func1<RestfulResponse, Object> {
    private static final ResponseSummaryFunc INSTANCE = new ResponseSummaryFunc();

    private ResponseSummaryFunc() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(RestfulResponse patientRemarkRecord) {
        return PatientDetailPresenter2.extractRemarkPage(patientRemarkRecord);

    }
}
