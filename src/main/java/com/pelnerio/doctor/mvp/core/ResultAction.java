/*
 * onNext action for requestData: passes each raw item to handleResult, which sends it to the
 * view's onSuccess with an empty message.
 */
package com.pelnerio.doctor.mvp.core;

import rx.functions.Action1;

/**
 * 功能：处理结果
 */
final class ResultAction implements Action1{

    private final RestfulPresenter presenter;

    private ResultAction(RestfulPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RestfulPresenter presenter) {
        return new ResultAction(presenter);
    }


    @Override
    public void call(Object o) {

        presenter.handleResult(o);
    }
}
