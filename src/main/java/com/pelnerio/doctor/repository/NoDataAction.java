/*
 * Installed as doOnSubscribe in subscribeApplyState. At subscription time it calls notifyEmpty,
 * which invokes the callback's onCompleted if the callback is not null.
 */
package com.pelnerio.doctor.repository;

final class NoDataAction implements rx.functions.Action0 {
    private final ResultCallback2 callback;

    private NoDataAction(ResultCallback2 callback) {
        this.callback = callback;
    }

    public static rx.functions.Action0 create(ResultCallback2 callback) {
        return new NoDataAction(callback);
    }

    @Override
    public void call() {
        ProductApplyStatePresenter.notifyEmpty(callback);
    }
}
