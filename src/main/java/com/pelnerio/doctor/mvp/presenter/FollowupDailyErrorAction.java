/*
 * Shared error callback of loadFollowupCount. It holds no presenter because it only passes the
 * throwable to the static FollowupDailyPresenter.logError.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.functions.Action1;

final class FollowupDailyErrorAction implements Action1 {
    private static final FollowupDailyErrorAction INSTANCE = new FollowupDailyErrorAction();

    private FollowupDailyErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        FollowupDailyPresenter.logError((Throwable) o);
    }
}
