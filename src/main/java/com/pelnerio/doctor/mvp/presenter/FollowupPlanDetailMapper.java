/*
 * flatMap step of the non-demo follow-up load. It takes the doctor id emitted by the account
 * manager, casts it to Long, and returns the presenter's API request for the patient captured at
 * creation. Each load therefore needs its own mapper instance.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Func1;

final class FollowupPlanDetailMapper implements Func1 {
    private final FollowupPlanDetailPresenter presenter;
    private final PatientSimpleInfo patient;

    private FollowupPlanDetailMapper(FollowupPlanDetailPresenter presenter, PatientSimpleInfo patient) {
        this.presenter = presenter;
        this.patient = patient;
    }

    public static Func1 create(FollowupPlanDetailPresenter presenter,
                                     PatientSimpleInfo patient) {
        return new FollowupPlanDetailMapper(presenter, patient);
    }

    @Override
    public Object call(Object o) {
        return presenter.requestFollowupPlanDetail(patient, (Long) o);
    }
}
