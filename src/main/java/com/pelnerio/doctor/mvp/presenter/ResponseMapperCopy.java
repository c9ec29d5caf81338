package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Func1;

/**
 * Same mapping as ResponseMapper, kept as a separate class with its own shared stateless instance.
 */
final class ResponseMapperCopy implements Func1<RestfulResponse<PatientSimpleInfo>, PatientSimpleInfo> {

    private static final Func1<RestfulResponse<PatientSimpleInfo>, PatientSimpleInfo>
            INSTANCE = new ResponseMapperCopy();

    private ResponseMapperCopy() {
    }

    public static Func1<RestfulResponse<PatientSimpleInfo>, PatientSimpleInfo> getInstance() {
        return INSTANCE;
    }

    @Override
    public PatientSimpleInfo call(RestfulResponse<PatientSimpleInfo> patientSimpleInfoRestfulResponse) {
        // Payload extraction is delegated entirely to RestfulResponseUtils.processorResponse.
        return RestfulResponseUtils.processorResponse(patientSimpleInfoRestfulResponse);
    }
}
