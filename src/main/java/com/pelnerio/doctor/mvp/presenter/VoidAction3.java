package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Passes each Void item unchanged to onFocusSuccess on the bound presenter.
 */
final class VoidAction3 implements Action1<Void> {
    private final PatientDetailPresenter presenter;

    private VoidAction3(PatientDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(PatientDetailPresenter presenter) {
        return new VoidAction3(presenter);
    }

    @Override
    public void call(Void aVoid) {
        presenter.onFocusSuccess(aVoid);
    }
}
