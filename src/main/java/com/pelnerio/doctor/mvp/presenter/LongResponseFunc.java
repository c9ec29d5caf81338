/*
 * Rx mapping function that captures a patient id and, for each emitted RestfulResponse, returns
 * loadChatInfoMessage's result, so the stream moves from the raw response to that value.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class LongResponseFunc implements rx.functions.Func1 {
    private final long patientId;
    private final PatientChatPresenter2 presenter;

    private LongResponseFunc(PatientChatPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static rx.functions.Func1 create(PatientChatPresenter2 presenter, long patientId) {
        return new LongResponseFunc(presenter, patientId);
    }

    @Override
    public Object call(Object response) {
        // The captured id precedes the response; input that is not a RestfulResponse fails the
        // cast with ClassCastException.
        return this.presenter.loadChatInfoMessage(this.patientId, (RestfulResponse) response);
    }
}
