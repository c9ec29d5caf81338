/*
 * No-argument callback bound to one MedicalPresenter; each call only tells that presenter a
 * request is starting, on whichever thread invokes it.
 */
package com.pelnerio.doctor.mvp.presenter;

final class RefreshAction2 implements rx.functions.Action0 {
    private final MedicalPresenter presenter;

    private RefreshAction2(MedicalPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(MedicalPresenter presenter) {
        return new RefreshAction2(presenter);
    }

    @Override
    public void call() {
        presenter.onRequestStart();
    }
}
