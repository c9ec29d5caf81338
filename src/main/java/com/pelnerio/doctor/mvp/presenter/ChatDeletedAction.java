/*
 * Rx success callback for the logged-out branch of MessageListPresenter.refreshChatList that
 * passes each emitted item to showChatAfterUpdate.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBImChatInfo;

final class ChatDeletedAction  implements rx.functions.Action1 {

    private final MessageListPresenter presenter;

    private ChatDeletedAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(MessageListPresenter presenter) {
        return new ChatDeletedAction(presenter);
    }

    @Override
    public void call(Object chat) {
        // An item that is neither null nor a DBImChatInfo throws ClassCastException here.
        presenter.showChatAfterUpdate((DBImChatInfo) chat);
    }
}
