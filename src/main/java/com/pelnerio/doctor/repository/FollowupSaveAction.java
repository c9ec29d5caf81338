/*
 * OnSubscribe holding one push info. Every subscription to an observable built from it repeats the
 * save and the event post through FollowupResultPushHandler.saveAndPublish.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;

final class FollowupSaveAction implements rx.Observable.OnSubscribe {

    private final NewFollowupResultPushInfo info;

    private FollowupSaveAction(NewFollowupResultPushInfo info) {
        this.info = info;
    }

    public static rx.Observable.OnSubscribe create(NewFollowupResultPushInfo info) {
        return new FollowupSaveAction(info);
    }

    @Override
    public void call(Object subscriber) {
        FollowupResultPushHandler.saveAndPublish(info, (rx.Subscriber) subscriber);
    }
}
