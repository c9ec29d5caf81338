/*
 * Action0 hook that calls showContentView on PatientDetailPresenter3; it holds no state besides
 * the presenter it was created for.
 */
package com.pelnerio.doctor.mvp.presenter;

final class PatientDetailRefreshAction implements rx.functions.Action0 {

    private final PatientDetailPresenter3 owner;

    private PatientDetailRefreshAction(PatientDetailPresenter3 owner) {
        this.owner = owner;
    }

    public static rx.functions.Action0 create(PatientDetailPresenter3 owner) { return new PatientDetailRefreshAction(owner); }

    @Override
    public void call() {
        owner.showContentView();
    }
}
