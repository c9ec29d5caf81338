/*
 * Side-effect callback that captures a spread id when created and asks the presenter to write each
 * PatientSpreadInfo it receives under that id. Example: created with 7, every item is written
 * under 7.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSpreadInfo;

final class SpreadInfoSaveAction implements rx.functions.Action1 {
    private final FollowupStatisticPresenter presenter;

    private final long spreadId;

    private SpreadInfoSaveAction(FollowupStatisticPresenter presenter,long spreadId) {
        this.presenter = presenter;
        this.spreadId = spreadId;
    }

    public static rx.functions.Action1 create(FollowupStatisticPresenter presenter,long spreadId) {
        return new SpreadInfoSaveAction(presenter , spreadId);
    }

    @Override
    public void call(Object patientSpreadInfo) {
        presenter.writeSpreadInfo(spreadId , (PatientSpreadInfo) patientSpreadInfo);
    }
}
