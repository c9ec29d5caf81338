package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Wraps a MedicalPresenter so its toPatientInfoResult can be handed over as an object. create is
 * the only way to build one.
 */
final class PatientInfoResponseFunc implements f.c.e_2<RestfulResponse, f.c_2<?>> {
    private final MedicalPresenter presenter;

    private PatientInfoResponseFunc(MedicalPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.e_2<RestfulResponse, f.c_2<?>> create(MedicalPresenter presenter) {
        return new PatientInfoResponseFunc(presenter);
    }

    @Override
    public f.c_2<?> call(RestfulResponse response) {
        return presenter.toPatientInfoResult(response);
    }
}
