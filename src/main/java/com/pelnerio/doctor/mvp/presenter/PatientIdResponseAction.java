/*
 * Response callback that stores remarks: every RestfulResponse it receives is handed, along with
 * the patient id fixed at creation, to the presenter's saveRemarksFromResponse.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import rx.functions.Action1;

final class PatientIdResponseAction implements Action1<RestfulResponse> {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private PatientIdResponseAction(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Action1 create(PatientDetailPresenter2 presenter, long patientId) {
        return new PatientIdResponseAction(presenter, patientId);
    }

    /**
     * The id comes from this object, not from the response, so the save is keyed to whichever
     * patient this action was created for.
     */
    @Override
    public void call(RestfulResponse response) {
        presenter.saveRemarksFromResponse(patientId, response);
    }
}
