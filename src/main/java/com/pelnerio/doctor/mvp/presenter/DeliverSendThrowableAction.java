/*
 * Action1 that passes a failure to MedicalPresenter.onAddPatientError.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class DeliverSendThrowableAction implements Action1 {
    private final MedicalPresenter sendPresenter;

    private DeliverSendThrowableAction(MedicalPresenter sendPresenter) {
        this.sendPresenter = sendPresenter;
    }

    public static Action1 create(MedicalPresenter sendPresenter) {
        return new DeliverSendThrowableAction(sendPresenter);
    }

    @Override
    public void call(Object o) {
        // Casting the raw argument to Throwable ties this action to an onError slot.
        sendPresenter.onAddPatientError((Throwable) o);
    }
}
