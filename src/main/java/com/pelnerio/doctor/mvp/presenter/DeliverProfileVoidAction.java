/*
 * Action1 that reports a finished delete to MedicalRecordPresenter.onDeleteSuccess, along with a
 * remark string fixed when the action is created.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class DeliverProfileVoidAction implements Action1 {
    private final MedicalRecordPresenter presenter;
    private final String remark;

    private DeliverProfileVoidAction(MedicalRecordPresenter presenter, String remark) {
        this.presenter = presenter;
        this.remark = remark;
    }

    public static Action1 create(MedicalRecordPresenter presenter, String remark) {
        return new DeliverProfileVoidAction(presenter, remark);
    }

    @Override
    public void call(Object o) {
        // The emitted value is cast to Void and carries no data; the stored remark is what this
        // call adds.
        presenter.onDeleteSuccess(this.remark, (Void) o);
    }
}
