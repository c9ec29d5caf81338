package com.pelnerio.doctor.mvp.presenter;

/**
 * Routes a failure to showRefreshError, which shows its message and allows a new refresh.
 */
final class RefreshErrorAction implements f.c.b_2 {

    private final MessageListPresenter presenter;

    private RefreshErrorAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(MessageListPresenter presenter) {
        return new RefreshErrorAction(presenter);
    }

    @Override
    public void call(Object obj) {
        presenter.showRefreshError((Throwable) obj);
    }
}
