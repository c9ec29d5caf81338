/*
 * Wraps one MessageListPresenter as an RxJava Action0. Each time the action runs, it calls that
 * presenter's showLoading and passes no value.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ChatCompleteAction implements rx.functions.Action0 {
    private final MessageListPresenter presenter;

    private ChatCompleteAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(MessageListPresenter presenter) {
        return new ChatCompleteAction(presenter);
    }

    @Override
    public void call() {
        this.presenter.showLoading();
    }
}
