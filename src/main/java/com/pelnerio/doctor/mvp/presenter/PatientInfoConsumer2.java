/*
 * Forwards each loaded patient summary, cast to PatientSimpleInfo, to the presenter's
 * onPatientInfoLoaded, which shows it only while a view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

final class PatientInfoConsumer2 implements rx.functions.Action1 {

    private final PatientChatPresenter2 presenter;

    private PatientInfoConsumer2(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter) {
        return new PatientInfoConsumer2(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onPatientInfoLoaded((PatientSimpleInfo) o);
    }
}
