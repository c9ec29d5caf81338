/*
 * Success handler for loadGroupPatients: it casts each emitted item to RestfulResponse and passes
 * it to GroupPatientPresenter2.onPatientsLoaded, which shows the page and clears the subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

/**
 * 成功
 */
final class GroupSuccessAction implements Action1 {
    private final GroupPatientPresenter2 presenter;

    private GroupSuccessAction(GroupPatientPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(GroupPatientPresenter2 presenter) {
        return new GroupSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onPatientsLoaded((RestfulResponse) o);
    }
}
