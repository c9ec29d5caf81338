/*
 * Action0 that doOnTerminate runs in GroupPatientPresenter2.loadGroupList; on completion or error
 * it asks the presenter to hide progress, if a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

final class GroupTerminateAction implements Action0 {

    private final GroupPatientPresenter2 groupPatientPresenter;

    private GroupTerminateAction(GroupPatientPresenter2 groupPatientPresenter) {
        this.groupPatientPresenter = groupPatientPresenter;
    }

    public static Action0 create(GroupPatientPresenter2 groupPatientPresenter) {
        return new GroupTerminateAction(groupPatientPresenter);
    }

    @Override
    public void call() {
        groupPatientPresenter.hideLoading();
    }
}
