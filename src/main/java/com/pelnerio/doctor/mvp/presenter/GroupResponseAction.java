/*
 * Success callback of addPatientToGroups. It forwards the processed response to onLoadComplete,
 * which shows the empty view and clears addSubscription so a later add can run.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class GroupResponseAction implements rx.functions.Action1<RestfulResponse<Void>> {

    private final PatientGroupPresenter presenter;

    private GroupResponseAction(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<RestfulResponse<Void>> create(PatientGroupPresenter presenter) { return new GroupResponseAction(presenter); }

    @Override
    public void call(RestfulResponse<Void> response) {
        presenter.onLoadComplete(response);
    }
}
