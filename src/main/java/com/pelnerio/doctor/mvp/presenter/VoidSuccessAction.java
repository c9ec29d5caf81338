/*
 * Success callback for a Void stream that forwards each emission to
 * DiagnosisPresenter.onDeleteSuccess; since Void has no instances, the forwarded result is always
 * null.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class VoidSuccessAction implements Action1<Void> {
    private final DiagnosisPresenter presenter;

    private VoidSuccessAction(final DiagnosisPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Void> create(final DiagnosisPresenter presenter) {
        return new VoidSuccessAction(presenter);
    }

    @Override
    public void call(final Void result) {
        presenter.onDeleteSuccess(result);
    }
}
