/*
 * flatMap step in MessageListPresenter.deleteChat that turns the emitted user id into the
 * presenter's delete request for the chat captured at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.DBImChatInfo;

final class DeleteChatFunc  implements rx.functions.Func1 {

    private final MessageListPresenter presenter;
    private final DBImChatInfo chat;

    private DeleteChatFunc(MessageListPresenter presenter, DBImChatInfo chat) {
        this.presenter = presenter;
        this.chat = chat;
    }

    public static rx.functions.Func1 create(MessageListPresenter presenter, DBImChatInfo chat) {
        return new DeleteChatFunc(presenter, chat);
    }

    @Override
    public Object call(Object userId) {
        // A non-null item that is not a Long throws ClassCastException.
        return presenter.deleteChatForUser(chat, (Long) userId);
    }
}
