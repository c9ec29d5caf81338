/*
 * Success callback that holds a MedicalPresenter: it casts each emission to RestfulResponse and
 * passes it to onMedicalRecordUploaded. Any other emitted type throws ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class ResponseSuccessAction implements Action1 {
    private final MedicalPresenter presenter;

    private ResponseSuccessAction(MedicalPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MedicalPresenter presenter) {
        return new ResponseSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onMedicalRecordUploaded((RestfulResponse) o);
    }
}
