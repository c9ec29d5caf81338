/*
 * Adapts DiagnosisPresenter.showProgress to the rx Action0 interface, so it can be passed to a
 * stream hook such as doOnSubscribe.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action0;

/**
 * Holds one presenter and forwards every invocation to its showProgress.
 */
final class PresenterStartAction implements Action0 {
    private final DiagnosisPresenter presenter;

    /**
     * Private; instances come only from create.
     */
    private PresenterStartAction(final DiagnosisPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(final DiagnosisPresenter presenter) {
        return new PresenterStartAction(presenter);
    }

    @Override
    public void call() {
        presenter.showProgress();
    }
}
