package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.doctor.event.DBImChatInfoListChangedEvent;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.ImSimpleMessageActivityView;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.restful.model.UserRole;

import de.greenrobot.event.EventBus;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ImSimpleMessageActivityPresenter extends MvpBasePresenter<ImSimpleMessageActivityView> {


    @Inject
    ImMessageProvider mImMessageProvider;
    private Context mContext;

    @Inject
    public ImSimpleMessageActivityPresenter(Context context) {
        mContext = context.getApplicationContext();
    }

    public void sendText(long receiverId, UserRole receiverRole, String message) {
        mImMessageProvider.sendText(receiverId, receiverRole, message, null);
    }

    public void sendImage(long receiverId, UserRole receiverRole, File imageFile) {
        mImMessageProvider.sendImage(receiverId, receiverRole, imageFile, null);
    }

    public void sendVoice(long receiverId, UserRole receiverRole, File VoiceFile) {
        mImMessageProvider.sendVoice(receiverId, receiverRole, VoiceFile, null);
    }

    public void resendImMessage(DBImMessageInfo imMessageInfo) {
        mImMessageProvider.sendMessage(imMessageInfo, null);
    }

    private Observable<Void> cleanChatUnreadCountObservable(long targetId) {
        return Observable.create(subscriber -> {
            SQLite.update(DBImChatInfo.class)
                    .set(DBImChatInfo_Table.unreadCount.is(0))
                    .where(DBImChatInfo_Table.targetId.eq(targetId))
                    .execute();
            subscriber.onNext(null);

        });
    }


    /**
     * 清空红点
     */
    public void cleanChatUnreadCount(long targetId) {
        cleanChatUnreadCountObservable(targetId).subscribeOn(Schedulers.io()).subscribe(aVoid -> {
            //更新完成后发出改变通知
            EventBus.getDefault().post(new DBImChatInfoListChangedEvent());
        });
    }


}
