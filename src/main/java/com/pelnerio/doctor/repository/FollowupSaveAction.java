package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;

/**
 * Captures info when created and forwards each subscriber it is called with to saveAndPublish.
 */
final class FollowupSaveAction implements f.c_2.a_2 {

    private final NewFollowupResultPushInfo info;

    private FollowupSaveAction(NewFollowupResultPushInfo info) {
        this.info = info;
    }

    public static f.c_2.a_2 create(NewFollowupResultPushInfo info) {
        return new FollowupSaveAction(info);
    }

    @Override
    public void call(Object subscriber) {
        FollowupResultPushHandler.saveAndPublish(info, (f.i) subscriber);
    }
}
