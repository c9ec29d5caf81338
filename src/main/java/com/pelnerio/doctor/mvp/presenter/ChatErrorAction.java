package com.pelnerio.doctor.mvp.presenter;

/**
 * Error path: the value must be a Throwable, which goes on to MessageListPresenter.dispatchError.
 */
final class ChatErrorAction implements f.c.b_2 {
    private final MessageListPresenter presenter;

    private ChatErrorAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(MessageListPresenter presenter) {
        return new ChatErrorAction(presenter);
    }

    @Override
    public void call(Object obj) {
        MessageListPresenter.dispatchError(this.presenter, (Throwable) obj);
    }
}
