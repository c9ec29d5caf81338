/*
 * Shared flatMap function for the remote step of searchPatientSimpleInfo: it casts the raw
 * response to RestfulResponse and hands it to RestfulResponseUtils.processorResult, whose result
 * becomes the next stream.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class PatientListResultMapper implements Func1 {

    private static final PatientListResultMapper instance = new PatientListResultMapper();

    private PatientListResultMapper() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResult((RestfulResponse) response);
    }
}
