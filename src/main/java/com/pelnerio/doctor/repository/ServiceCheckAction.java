package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

/**
 * productType and wxProductId are both int and are passed in the order given to of(), so swapping
 * them still compiles. The result object is held by reference until call runs.
 */
final class ServiceCheckAction implements rx.Observable.OnSubscribe {

    private final long patientId;
    private final ServiceCheckResult checkResult;
    private final int productType;
    private final int wxProductId;

    private ServiceCheckAction(long patientId, ServiceCheckResult checkResult, int productType, int wxProductId) {
        this.patientId = patientId;
        this.checkResult = checkResult;
        this.productType = productType;
        this.wxProductId = wxProductId;
    }

    public static rx.Observable.OnSubscribe of(long patientId, ServiceCheckResult checkResult, int productType, int wxProductId) {
        return new ServiceCheckAction(patientId, checkResult, productType, wxProductId);
    }

    @Override
    public void call(Object subscriber) {
        ImChatRepository.createServiceStateFromCheck(patientId, checkResult, productType, wxProductId, (rx.Subscriber) subscriber);
    }
}
