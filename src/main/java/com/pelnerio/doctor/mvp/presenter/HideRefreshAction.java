package com.pelnerio.doctor.mvp.presenter;

/**
 * No-argument callback calling hideRefresh on the presenter given at creation.
 */
final class HideRefreshAction implements f.c.a_2 {

    private final MessageListPresenter presenter;

    private HideRefreshAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(MessageListPresenter presenter) {
        return new HideRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.hideRefresh();
    }
}
