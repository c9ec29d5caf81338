/*
 * Success callback of loadPatientInfo. It casts each item to PatientSimpleInfo, so any other type
 * fails here, and passes it to onPatientInfoLoaded, which shows it and clears the guard.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import rx.functions.Action1;

final class PatientInfoAction3 implements Action1 {
    private final PatientDetailPresenter2 presenter;

    private PatientInfoAction3(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PatientDetailPresenter2 presenter) {
        return new PatientInfoAction3(presenter);
    }

    @Override
    public void call(Object obj) {
        presenter.onPatientInfoLoaded((PatientSimpleInfo) obj);

    }
}
