/*
 * Success callback for a request whose response is typed with Void: the whole RestfulResponse, not
 * just a body, is handed to the presenter's onInviteSuccess, with the presenter fixed at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import rx.functions.Action1;

final class ResponseAction6 implements Action1<RestfulResponse<Void>> {
    private final PatientDetailPresenter2 presenter;

    private ResponseAction6(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1<RestfulResponse<Void>> create(PatientDetailPresenter2 presenter) {
        return new ResponseAction6(presenter);
    }

    @Override
    public void call(RestfulResponse<Void> response) {
        presenter.onInviteSuccess(response);
    }
}
