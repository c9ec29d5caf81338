/*
 * Error callback that forwards each Throwable unchanged to the held DiagnosisPresenter's
 * onListError; the action adds no handling of its own.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class ThrowableConsumer implements Action1<Throwable> {
    private final DiagnosisPresenter presenter;

    private ThrowableConsumer(final DiagnosisPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(final DiagnosisPresenter presenter) {
        return new ThrowableConsumer(presenter);
    }

    @Override
    public void call(final Throwable error) {
        presenter.onListError(error);
    }
}
