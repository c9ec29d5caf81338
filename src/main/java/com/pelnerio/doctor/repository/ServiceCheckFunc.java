package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.model.ServiceCheckResult;

/**
 * Maps a ServiceCheckResult through owner.resolveServiceStateFromCheck, using the patientId and checkHolder fixed
 * at creation. A null argument passes the cast and arrives as null.
 */
final class ServiceCheckFunc implements rx.functions.Func1 {

    private final ImChatRepository owner;
    private final long patientId;
    private final ImChatRepository.ServiceCheckHolder checkHolder;

    private ServiceCheckFunc(ImChatRepository owner, long patientId, ImChatRepository.ServiceCheckHolder checkHolder) {
        this.owner = owner;
        this.patientId = patientId;
        this.checkHolder = checkHolder;
    }

    public static rx.functions.Func1 of(ImChatRepository owner, long patientId, ImChatRepository.ServiceCheckHolder checkHolder) {
        return new ServiceCheckFunc(owner, patientId, checkHolder);
    }

    @Override
    public Object call(Object checkResult) {
        return owner.resolveServiceStateFromCheck(patientId, checkHolder, (ServiceCheckResult) checkResult);
    }
}
