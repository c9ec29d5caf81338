/*
 * doOnNext step of fetchPatientGroups. The patient id is captured at creation because the item
 * carries only the response. call hands both to saveGroupsFromResponse, which rewrites the group
 * column of that patient's cache row.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class SaveGroupsAction4 implements Action1 {
    private final PatientDetailPresenter2 presenter;
    private final long patientId;

    private SaveGroupsAction4(PatientDetailPresenter2 presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }

    public static Action1 create(PatientDetailPresenter2 presenter, long patientId) {
        return new SaveGroupsAction4(presenter, patientId);
    }

    @Override
    public void call(Object response) {
        presenter.saveGroupsFromResponse(patientId, (RestfulResponse) response);

    }
}
