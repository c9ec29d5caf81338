/*
 * Casts each emitted item to a raw List and delivers it to RemarkPresenter.onRemarksLoaded; any
 * other item type fails with ClassCastException at the cast.
 */
package com.pelnerio.doctor.mvp.presenter;

import java.util.List;

import rx.functions.Action1;

final class PresenterListAction implements Action1 {
    private final RemarkPresenter presenter;

    private PresenterListAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RemarkPresenter presenter) {
        return new PresenterListAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRemarksLoaded((List) o);
    }
}
