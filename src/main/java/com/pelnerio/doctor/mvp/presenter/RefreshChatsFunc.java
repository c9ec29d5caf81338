/*
 * flatMap step of the logged-in branch of MessageListPresenter.refreshChatList that turns the
 * emitted user id into loadChatsForUser's observable for the direction captured at creation.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

final class RefreshChatsFunc implements rx.functions.Func1 {

    private final MessageListPresenter presenter;
    private final RefreshDirection direction;

    private RefreshChatsFunc(MessageListPresenter presenter, RefreshDirection direction) {
        this.presenter = presenter;
        this.direction = direction;
    }

    public static rx.functions.Func1 create(MessageListPresenter presenter, RefreshDirection direction) {
        return new RefreshChatsFunc(presenter, direction);
    }

    @Override
    public Object call(Object userId) {
        // A non-null item that is not a Long throws ClassCastException before any load starts.
        return presenter.loadChatsForUser(direction, (Long) userId);
    }
}
