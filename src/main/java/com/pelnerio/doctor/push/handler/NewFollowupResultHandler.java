/*
 * Handles a follow-up result push by turning the event's content into a NewFollowupResultPushInfo
 * and handing it to the injected FollowupResultPushHandler, with no login check here.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;
import com.pelnerio.doctor.repository.FollowupResultPushHandler;

public class NewFollowupResultHandler extends PushEventHandler {

    /**
     * Package-private so the generated injector can assign it; null until injection has run.
     */
    FollowupResultPushHandler mFollowupProvider;

    public NewFollowupResultHandler(Context context) {
        super(context);
    }

    @Override
    public void handlerEvent(PushEventInfo event) {
        NewFollowupResultPushInfo newFollowup = event.getContentObject(NewFollowupResultPushInfo.class);
        mFollowupProvider.handle(newFollowup);
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
