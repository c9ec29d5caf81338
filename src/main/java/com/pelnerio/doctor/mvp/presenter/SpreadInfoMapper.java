package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSpreadInfo;

/**
 * Passes each PatientSpreadInfo to the presenter's validation and returns whatever that yields.
 */
final class SpreadInfoMapper implements f.c.e_2 {
    private final FollowupStatisticPresenter presenter;

    private SpreadInfoMapper(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.e_2 create(FollowupStatisticPresenter presenter) {
        return new SpreadInfoMapper(presenter);
    }

    @Override
    public Object call(Object patientSpreadInfo) {
        return presenter.validateSpreadInfo((PatientSpreadInfo)patientSpreadInfo);
    }
}
