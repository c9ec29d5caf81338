/*
 * Success callback for ReportPatientListPresenter2.loadReports. It receives the Boolean emitted
 * once saving ends and passes it to onReportsSaved, which posts a ClearEvent so the list is
 * reloaded from the database.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class OnReportSavedAction implements Action1 {
    private final ReportPatientListPresenter2 presenter;

    private OnReportSavedAction(ReportPatientListPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ReportPatientListPresenter2 presenter) {
        return new OnReportSavedAction(presenter);
    }

    @Override
    public void call(Object aBoolean) {
        presenter.onReportsSaved((Boolean) aBoolean);
    }
}
