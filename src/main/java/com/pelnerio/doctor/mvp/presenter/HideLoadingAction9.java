package com.pelnerio.doctor.mvp.presenter;

/**
 * No-argument callback calling hideLoading on the presenter passed to create.
 */
final class HideLoadingAction9 implements f.c.a_2 {

    private final MessageListPresenter presenter;

    private HideLoadingAction9(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    public static f.c.a_2 create(MessageListPresenter presenter) {
        return new HideLoadingAction9(presenter);
    }

    @Override
    public void call() {
        presenter.hideLoading();
    }
}
