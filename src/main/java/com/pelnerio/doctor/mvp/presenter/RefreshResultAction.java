package com.pelnerio.doctor.mvp.presenter;

/**
 * Passes each emitted Boolean to showRefreshResult, which also clears the pending refresh marker.
 */
final class RefreshResultAction  implements f.c.b_2 {
    private final MessageListPresenter presenter;

    private RefreshResultAction(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.b_2 create(MessageListPresenter presenter) {
        return new RefreshResultAction(presenter);
    }

    @Override
    public void call(Object obj) {
        presenter.showRefreshResult((Boolean) obj);
    }
}
