/*
 * Action1 that passes a RestfulResponse emitted by a chain to
 * MedicalRecordPresenter.onModifyComplete.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Action1;

final class DeliverProfileResponseAction implements Action1 {
    private final MedicalRecordPresenter presenter;

    private DeliverProfileResponseAction(MedicalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MedicalRecordPresenter presenter) {
        return new DeliverProfileResponseAction(presenter);
    }

    @Override
    public void call(Object o) {
        // The raw argument is cast, so any other emitted type throws ClassCastException here.
        presenter.onModifyComplete((RestfulResponse) o);
    }
}
