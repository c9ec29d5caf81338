/*
 * RxJava Func1 that maps a doctor id to the result of SiftPatientActivity.searchPatients, using
 * the search parameters captured at creation.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;

import rx.functions.Func1;

final class SiftPatientSearchFunction implements Func1 {
    private final SiftPatientActivity activity;
    private final SearchPatientInfoParam param;

    private SiftPatientSearchFunction(SiftPatientActivity siftPatientActivity, SearchPatientInfoParam searchPatientInfoParam) {
        this.activity = siftPatientActivity;
        this.param = searchPatientInfoParam;
    }

    public static Func1 create(SiftPatientActivity siftPatientActivity, SearchPatientInfoParam searchPatientInfoParam) {
        return new SiftPatientSearchFunction(siftPatientActivity, searchPatientInfoParam);
    }

    @Override
    public Object call(Object doctorId) {
        // The input is cast to Long: a null id passes the cast, and any non-Long value throws
        // ClassCastException. Whatever searchPatients returns is emitted as is.
        return this.activity.searchPatients(this.param, (Long) doctorId);
    }
}
