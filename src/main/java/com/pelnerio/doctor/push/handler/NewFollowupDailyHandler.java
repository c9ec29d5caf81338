/*
 * Handles a daily follow-up push. The content is parsed into NewFollowupDailyPushInfo, and
 * whenever the login observable emits true, the record is saved and ToggleHolder(true) is posted
 * on the default EventBus. mDoctorAccountManger is set by inject(AppComponent) and must be present
 * before handlerEvent runs.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.ToggleHolder;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.NewFollowupDailyPushInfo;

import rx.functions.Action1;

import org.greenrobot.eventbus.EventBus;

public class NewFollowupDailyHandler extends PushEventHandler {

    DoctorAccountManger mDoctorAccountManger;

    public NewFollowupDailyHandler(Context context) {
        super(context);
    }

    @Override
    public void handlerEvent(PushEventInfo pushEventInfo) {
        final NewFollowupDailyPushInfo followupDailyInfo = pushEventInfo.getContentObject(NewFollowupDailyPushInfo.class);
        mDoctorAccountManger.isLoginObservable()
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isLogin) {
                        if (isLogin) {
                            // The save comes before the post, so a subscriber reacting to
                            // ToggleHolder that reads stored records already sees this one.
                            followupDailyInfo.save();
                            EventBus.getDefault().post(new ToggleHolder(true));
                        }
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isLogin) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void inject(AppComponent component) {
        // Fills mDoctorAccountManger through the component's members injection.
        component.inject(this);
    }
}
