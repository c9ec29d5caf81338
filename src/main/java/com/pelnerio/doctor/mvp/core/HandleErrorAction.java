/*
 * Error action for requestData: casts the emitted Throwable and hands it to handleError, which
 * shows a message on the view and clears the pending subscription.
 */
package com.pelnerio.doctor.mvp.core;

import rx.functions.Action1;

/**
 * 功能：把OnError的动作独立
 */
final class HandleErrorAction implements Action1{

    private final RestfulPresenter presenter;

    private HandleErrorAction(RestfulPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RestfulPresenter presenter) {
        return new HandleErrorAction(presenter);
    }


    @Override
    public void call(Object o) {

        presenter.handleError((Throwable) o);
    }
}
