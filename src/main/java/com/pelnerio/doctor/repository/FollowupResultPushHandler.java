/*
 * Stores a newly pushed follow-up result and announces it. handle() returns at once while
 * FollowupSaveAction calls saveAndPublish, which saves the info and posts the patient id on the
 * default EventBus.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.LongWrapper;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;

import org.greenrobot.eventbus.EventBus;

public class FollowupResultPushHandler {
    private Context context;

    public FollowupResultPushHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Runs FollowupSaveAction on DatabaseScheduler.scheduler().
     */
    public void handle(final NewFollowupResultPushInfo info) {
        rx.Observable.create(FollowupSaveAction.create(info))
                .subscribeOn(DatabaseScheduler.scheduler()).subscribe();
    }

    final /* package */ static void saveAndPublish(NewFollowupResultPushInfo info, rx.Subscriber subscriber) {
        info.save();
        // The post comes after save(), so no event is sent when save() throws.
        EventBus.getDefault().post(new LongWrapper(info.getPatientId()));
    }
}
