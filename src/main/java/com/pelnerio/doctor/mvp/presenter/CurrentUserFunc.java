package com.pelnerio.doctor.mvp.presenter;

/**
 * No-argument supplier returning buildCurrentUserObservable; the logged-out branch of
 * refreshChatList uses it.
 */
final class CurrentUserFunc implements f.c.d_2 {

    private final MessageListPresenter presenter;

    private CurrentUserFunc(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.d_2 create(MessageListPresenter presenter) {
        return new CurrentUserFunc(presenter);
    }

    @Override
    public Object call() {
        return presenter.buildCurrentUserObservable();
    }
}
