/*
 * Zero-argument factory that MessageListPresenter.refreshChatList hands to Observable.defer, so
 * buildCurrentUserObservable runs at each subscription rather than when the chain is assembled.
 */
package com.pelnerio.doctor.mvp.presenter;

final class CurrentUserFunc implements rx.functions.Func0 {

    private final MessageListPresenter presenter;

    private CurrentUserFunc(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func0 create(MessageListPresenter presenter) {
        return new CurrentUserFunc(presenter);
    }

    @Override
    public Object call() {
        return presenter.buildCurrentUserObservable();
    }
}
