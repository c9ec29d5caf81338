/*
 * Binds a ReportPatientListPresenter, an id string and a RefreshDirection into a Func1 for a
 * flatMap, so each Long emitted upstream becomes the presenter's page-request Observable.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import rx.functions.Func1;

/***
 * 获取异步的页码请求
 */
final class DoctorIdPageFunc implements Func1 {

    private final ReportPatientListPresenter presenter;
    private final String doctorId;
    private final RefreshDirection direction;

    private DoctorIdPageFunc(ReportPatientListPresenter presenter, String doctorId, RefreshDirection direction) {
        this.presenter = presenter;
        this.doctorId = doctorId;
        this.direction = direction;
    }

    public static Func1 create(ReportPatientListPresenter presenter, String doctorId, RefreshDirection direction) {
        return new DoctorIdPageFunc(presenter, doctorId, direction);
    }

    @Override
    public Object call(Object o) {
        // In ReportPatientListPresenter.refresh, the patientId argument arrives here as doctorId.
        return presenter.createPageRequestWithId(doctorId, direction, (Long) o);
    }
}
