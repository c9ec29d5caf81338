/*
 * Shared flatMap function for the remote step of loadPatientSimpleInfo: it casts the raw response
 * to RestfulResponse and passes it to RestfulResponseUtils.processorResult, whose result becomes
 * the next stream.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class PatientResultMapper implements Func1 {

    private static final PatientResultMapper instance = new PatientResultMapper();

    private PatientResultMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
