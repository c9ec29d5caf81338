/*
 * Error handler bound to one MessageListPresenter. Each value it receives is cast to Throwable and
 * passed to showLoadError; a value that is not a Throwable fails the cast.
 */
package com.pelnerio.doctor.mvp.presenter;

final class ChatErrorAction implements rx.functions.Action1 {
    private final MessageListPresenter presenter;

    private ChatErrorAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new ChatErrorAction(presenter);
    }

    @Override
    public void call(Object error) {
        this.presenter.showLoadError((Throwable) error);
    }
}
