/*
 * doOnNext step of fetchRemarks. The patient id is captured at creation because the item is only
 * the response. call hands both to saveRemarksFromResponse, which stamps each remark with that id
 * and saves it.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class SaveRemarksAction implements Action1 {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private SaveRemarksAction(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Action1 create(PatientDetailPresenter2 presenter, long patientId) {
        return new SaveRemarksAction(presenter, patientId);
    }

    @Override
    public void call(Object response) {
        presenter.saveRemarksFromResponse(patientId, (RestfulResponse) response);

    }
}
