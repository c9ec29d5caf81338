package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

/**
 * Error callback that routes every throwable to onDeleteError, not to onListError as
 * ThrowableConsumer does.
 */
final class ThrowableErrorAction2 implements Action1<Throwable> {
    private final DiagnosisPresenter presenter;

    private ThrowableErrorAction2(final DiagnosisPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(final DiagnosisPresenter presenter) {
        return new ThrowableErrorAction2(presenter);
    }

    @Override
    public void call(final Throwable error) {
        presenter.onDeleteError(error);
    }
}
