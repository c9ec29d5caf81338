/*
 * Rx error callback that keeps a presenter and a ChatCallback together, so each Throwable reaches
 * notifyErrorMessage along with the callback captured when create was called.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ErrorHandlerAction implements rx.functions.Action1 {
    private final PatientChatPresenter2.ChatCallback callback;
    private final PatientChatPresenter2 presenter;

    private ErrorHandlerAction(PatientChatPresenter2 presenter, PatientChatPresenter2.ChatCallback chatCallback) {
        this.presenter = presenter;
        this.callback = chatCallback;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter, PatientChatPresenter2.ChatCallback chatCallback) {
        return new ErrorHandlerAction(presenter, chatCallback);
    }

    @Override
    public void call(Object error) {
        // The captured callback is passed first and the error second; a value that is not a
        // Throwable fails the cast with ClassCastException.
        this.presenter.notifyErrorMessage(this.callback, (Throwable) error);
    }
}
