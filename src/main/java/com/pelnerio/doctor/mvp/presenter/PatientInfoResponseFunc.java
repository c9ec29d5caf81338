package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Wraps a MedicalPresenter so its bindPatient can be handed over as an object. create is
 * the only way to build one.
 */
final class PatientInfoResponseFunc implements rx.functions.Func1<RestfulResponse, rx.Observable<?>> {
    private final MedicalPresenter presenter;

    private PatientInfoResponseFunc(MedicalPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1<RestfulResponse, rx.Observable<?>> create(MedicalPresenter presenter) {
        return new PatientInfoResponseFunc(presenter);
    }

    @Override
    public rx.Observable<?> call(RestfulResponse response) {
        return presenter.bindPatient(response);
    }
}
