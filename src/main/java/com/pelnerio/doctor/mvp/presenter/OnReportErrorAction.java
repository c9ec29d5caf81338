/*
 * Error callback for ReportPatientListPresenter2.loadReports. It casts the item to Throwable and
 * hands it to onReportLoadError, which logs it, shows a message if a view is attached, and clears
 * the subscription.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class OnReportErrorAction implements Action1 {
    private final ReportPatientListPresenter2 presenter;

    private OnReportErrorAction(ReportPatientListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ReportPatientListPresenter2 presenter) {
        return new OnReportErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        presenter.onReportLoadError((Throwable) throwable);
    }
}
