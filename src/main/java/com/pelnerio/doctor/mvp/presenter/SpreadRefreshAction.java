package com.pelnerio.doctor.mvp.presenter;

/**
 * No-argument callback whose only effect is telling the presenter to show progress.
 */
final class SpreadRefreshAction implements rx.functions.Action0 {
    private final FollowupStatisticPresenter presenter;

    private SpreadRefreshAction(FollowupStatisticPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action0 create(FollowupStatisticPresenter presenter) {
        return new SpreadRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.showLoading();
    }
}
