package com.pelnerio.doctor.mvp.presenter;

/**
 * Forwards each ChatTimestamp to dispatchTimestamp; a value of another type fails the cast.
 */
final class ChatItemAction implements f.c.b_2 {
    private final MessageListPresenter presenter;

    private ChatItemAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(MessageListPresenter presenter) {
        return new ChatItemAction(presenter);
    }

    @Override
    public void call(Object obj) {
        MessageListPresenter.dispatchTimestamp(this.presenter, (MessageListPresenter.ChatTimestamp) obj);
    }
}
