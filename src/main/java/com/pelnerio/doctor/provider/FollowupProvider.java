/*
 * Saves a pushed follow-up result to the database and announces it on the default EventBus. The
 * work runs on the database scheduler, and the save finishes before the event is posted, so
 * listeners get the patient id of a row already stored.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBNewFollowupResultPushInfoEvent;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class FollowupProvider {

    private Context mContext;

    @Inject
    public FollowupProvider(Context context) {
        mContext = context.getApplicationContext();
    }

    public void saveNewFollowupResultPushInfo(final NewFollowupResultPushInfo newFollowupResultPushInfo) {
        // This OnSubscribe never calls onNext or onCompleted, so the success action below never
        // runs. Only an exception thrown by save or post reaches the error action, which prints
        // it.
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                newFollowupResultPushInfo.save();
                EventBus.getDefault().post(new DBNewFollowupResultPushInfoEvent(newFollowupResultPushInfo.getPatientId()));
            }
        }).subscribeOn(DatabaseExecutorFactory.getSchedulers())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void ignored) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

}
