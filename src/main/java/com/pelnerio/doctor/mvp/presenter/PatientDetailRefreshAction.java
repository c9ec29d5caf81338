package com.pelnerio.doctor.mvp.presenter;

final class PatientDetailRefreshAction implements f.c.a_2 {

    private final PatientDetailPresenter3 owner;

    private PatientDetailRefreshAction(PatientDetailPresenter3 owner) {
        this.owner = owner;
    }

    /**
     * Takes no argument; each call only asks the owner to show its content view.
     */
    public static f.c.a_2 create(PatientDetailPresenter3 owner) { return new PatientDetailRefreshAction(owner); }

    @Override
    public void call() {
        owner.showContentView();
    }
}
