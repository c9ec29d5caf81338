/*
 * Side effect run on each processed response of fetchGroupsOfPatient and bound to one patient id.
 * It hands the response to onGroupsLoaded, so the patient's groups are written to that patient's
 * cache entry before map unwraps the result.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class GroupLoadedAction implements rx.functions.Action1<RestfulResponse<List<PatientGroup>>> {

    private final PatientGroupPresenter presenter;
    private final long patientId;

    private GroupLoadedAction(PatientGroupPresenter presenter, long patientId) {
        this.presenter = presenter;
        this.patientId = patientId;
    }


    public static rx.functions.Action1<RestfulResponse<List<PatientGroup>>> create(PatientGroupPresenter presenter, long patientId) { return new GroupLoadedAction(presenter, patientId); }

    @Override
    public void call(RestfulResponse<List<PatientGroup>> response) {
        presenter.onGroupsLoaded(patientId, response);
    }
}
