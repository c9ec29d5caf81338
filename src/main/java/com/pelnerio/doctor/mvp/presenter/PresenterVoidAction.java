/*
 * Forwards each emitted item to RemarkPresenter.onRemarkDeleted after casting it to Void. Void has
 * no instances, so only null items get past the cast.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class PresenterVoidAction implements Action1 {

    private final RemarkPresenter presenter;

    private PresenterVoidAction(RemarkPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RemarkPresenter presenter) {
        return new PresenterVoidAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onRemarkDeleted((Void) o);
    }
}
