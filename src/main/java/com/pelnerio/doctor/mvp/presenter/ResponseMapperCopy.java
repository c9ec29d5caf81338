/*
 * Shared, stateless flatMap function that turns a RestfulResponse into an Observable via
 * RestfulResponseUtils.processorResponse. Its behavior matches ResponseMapper exactly, but it
 * keeps its own singleton.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.Observable;
import rx.functions.Func1;

final class ResponseMapperCopy implements Func1<RestfulResponse, Observable<RestfulResponse>> {

    private static final Func1<RestfulResponse, Observable<RestfulResponse>>
            INSTANCE = new ResponseMapperCopy();

    private ResponseMapperCopy() {
    }

    /**
     * Always returns the same INSTANCE, created when the class is initialized.
     */
    public static Func1<RestfulResponse, Observable<RestfulResponse>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<RestfulResponse> call(RestfulResponse patientSimpleInfoRestfulResponse) {
        return RestfulResponseUtils.processorResponse(patientSimpleInfoRestfulResponse);
    }
}
