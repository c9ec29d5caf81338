/*
 * Parameterless Rx action bound to one presenter; each invocation calls onCancelled and passes
 * nothing from the stream.
 */
package com.pelnerio.doctor.mvp.presenter;

final class NoArgAction5 implements rx.functions.Action0 {
    private final PatientChatPresenter2 presenter;

    private NoArgAction5(PatientChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(PatientChatPresenter2 presenter) {
        return new NoArgAction5(presenter);
    }

    @Override
    public void call() {
        this.presenter.onCancelled();
    }
}
