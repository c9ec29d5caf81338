/*
 * Error handler for loadGroupPatients: it passes the Throwable to
 * GroupPatientPresenter2.onPatientsError, which shows a message and clears the subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class GroupErrorAction2 implements Action1 {
    private final GroupPatientPresenter2 presenter;

    private GroupErrorAction2(GroupPatientPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(GroupPatientPresenter2 presenter) {
        return new GroupErrorAction2(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onPatientsError((Throwable) o);
    }
}
