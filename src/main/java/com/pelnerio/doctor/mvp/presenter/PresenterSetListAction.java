/*
 * Success callback that casts the emitted item to a raw List and passes it to
 * RemarkPresenter.onRemarksSaved, so the saved remarks reach that presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

import rx.functions.Action1;

final class PresenterSetListAction implements Action1 {
    private final RemarkPresenter presenter;

    private PresenterSetListAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RemarkPresenter presenter) {
        return new PresenterSetListAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRemarksSaved((List) o);
    }
}
