/*
 * Result handler bound to one AddPatientPresenter. Each value is cast to RestfulResponse and
 * handed to showSuccess, so the stream it subscribes to must emit RestfulResponse values.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class PresenterResponseAction implements rx.functions.Action1 {
    private final AddPatientPresenter presenter;

    private PresenterResponseAction(AddPatientPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(AddPatientPresenter presenter) {
        return new PresenterResponseAction(presenter);
    }

    @Override
    public void call(Object response) {
        this.presenter.showSuccess((RestfulResponse) response);
    }
}
