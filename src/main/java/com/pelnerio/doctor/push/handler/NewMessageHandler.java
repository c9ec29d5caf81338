/*
 * Reacts to a new-message push by refreshing the chat list: it waits for the current user id, then
 * for each id asks the chat repository to load newer chats, ignoring the emitted results and
 * printing any error.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.NewMessagePushInfo;
import com.pelnerio.doctor.repository.ImChatRepository;

import rx.schedulers.Schedulers;

public class NewMessageHandler extends PushEventHandler {

    ImChatRepository mImMessageProvider;

    DoctorAccountManger mDoctorAccountManger;

    public NewMessageHandler(Context context) {
        super(context);
    }

    @Override
    public void handlerEvent(PushEventInfo event) {
        NewMessagePushInfo newMessage = event.getContentObject(NewMessagePushInfo.class);

        // subscribeOn moves the subscription, including the user id lookup, onto Schedulers.io(),
        // so that work does not run on the caller's thread.
        mDoctorAccountManger.getUserIdObserver()
                .subscribeOn(Schedulers.io())
                .flatMap(userId ->
                        mImMessageProvider.loadChatList(RefreshDirection.New, userId)
                )
                .subscribe(hasMoreData -> {

                }, error -> {
                    error.printStackTrace();
                });

    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
