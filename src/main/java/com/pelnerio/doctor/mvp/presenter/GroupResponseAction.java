package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Success path of addPatientToGroups. onLoadComplete shows the empty view and frees
 * addSubscription.
 */
final class GroupResponseAction implements rx.functions.Action1<RestfulResponse<String>> {

    private final PatientGroupPresenter presenter;

    private GroupResponseAction(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<RestfulResponse<String>> create(PatientGroupPresenter presenter) { return new GroupResponseAction(presenter); }

    @Override
    public void call(RestfulResponse<String> response) {
        presenter.onLoadComplete(response);
    }
}
