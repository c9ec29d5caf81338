/*
 * Side effect in fetchCustomGroups. It passes each processed custom-group response to
 * onGroupsResponse, which writes the groups into the local table and replaces rows with the same
 * group number and type.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class ResponseGroupAction implements rx.functions.Action1<RestfulResponse<List<PatientGroup>>> {

    private final PatientGroupPresenter presenter;

    private ResponseGroupAction(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<RestfulResponse<List<PatientGroup>>> create(PatientGroupPresenter presenter) { return new ResponseGroupAction(presenter); }

    @Override
    public void call(RestfulResponse<List<PatientGroup>> response) {
        presenter.onGroupsResponse(response);
    }
}
