/*
 * Shared flatMap function that passes a RestfulResponse to RestfulResponseUtils.processorResponse
 * and returns the resulting Observable. It holds no state, so the one INSTANCE serves every
 * stream.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.Observable;
import rx.functions.Func1;

final class ResponseMapper implements Func1<RestfulResponse, Observable<RestfulResponse>> {

    private static final Func1<RestfulResponse, Observable<RestfulResponse>>
            INSTANCE = new ResponseMapper();

    /**
     * Private, so getInstance's singleton is the only instance.
     */
    private ResponseMapper() {
    }

    public static Func1<RestfulResponse, Observable<RestfulResponse>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<RestfulResponse> call(RestfulResponse patientSimpleInfoRestfulResponse) {
        return RestfulResponseUtils.processorResponse(patientSimpleInfoRestfulResponse);
    }
}
