/*
 * Per-presenter map function: casts each item to PatientSpreadInfo and returns whatever the
 * presenter's validateSpreadInfo yields for it, so an item of any other type fails with
 * ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSpreadInfo;

final class SpreadInfoMapper implements rx.functions.Func1 {
    private final FollowupStatisticPresenter presenter;

    private SpreadInfoMapper(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(FollowupStatisticPresenter presenter) {
        return new SpreadInfoMapper(presenter);
    }

    @Override
    public Object call(Object patientSpreadInfo) {
        return presenter.validateSpreadInfo((PatientSpreadInfo)patientSpreadInfo);
    }
}
