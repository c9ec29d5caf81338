package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.EmptyEvent;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.IMBusinessChatReplayParam;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.ImChatView;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.SendFeedbackWelcomeParam;
import com.pelnerio.doctor.restful.model.UserRole;

import java.io.File;

public class ImChatPresenter extends BasePresenter<ImChatView> {
    DoctorAccountManger accountManager;
    ApiService apiService;
    // 来自远端的回复
    private rx.Subscription subscription;
    ImChatRepository imService;

    private Context context;

    public ImChatPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    static SendFeedbackWelcomeParam buildFeedbackParam(Long doctorId) {
        SendFeedbackWelcomeParam param = new SendFeedbackWelcomeParam();
        param.setUserId(doctorId);
        param.setUserRole(UserRole.Doctor);
        return param;
    }

    void onChatReplaySuccess(RestfulResponse response) {
        if (getView() != null) {
            IMChatGetInfo getInfo = (IMChatGetInfo) response.getResult();
            getView().showChat(getInfo);
        }
        subscription = null;
    }

    void onChatReplayError(Throwable ignored) {
        if (getView() != null) {
            getView().hideProgress();
        }
        subscription = null;
    }

    private rx.Observable<Void> createUnreadResetObservable(final long doctorId) {
        return rx.Observable.create(ClearUnreadAction.create(doctorId));
    }

    static void resetUnreadCount(long doctorId, rx.Subscriber<? super Void> subscriber) {
        com.raizlabs.android.dbflow.sql.language.SQLite.update(DBImChatInfo.class)
                .set(DBImChatInfo_Table.unreadCount.is(0))
                .where(DBImChatInfo_Table.targetId.eq(doctorId))
                .execute();
        subscriber.onNext(null);
    }

    static void onResetDone(Void em) {
    }

    static void postFeedbackEvent(Void em) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEvent());
    }

    final void notifyRefresh() {
        if (getView() != null) {
            getView().onComplete();
        }
    }

    public void sendFeedbackWelcome(long doctorId) {
        createUnreadResetObservable(doctorId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(PostEventAction.getInstance());
    }

    public void toggleChatReplay(long doctorId, long userId) {
        if (subscription != null) {
            subscription = null;
        } else {
            IMBusinessChatReplayParam param = new IMBusinessChatReplayParam();
            param.setAudienceId(doctorId);
            param.setSpeakerId(userId);
            subscription = apiService.getImBusinessChatReplay1(param)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(ProcessResponseFunc7.getInstance())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(RefreshAction3.create(this))
                    .subscribe(ChatReplaySuccessAction.create(this), ChatReplayErrorAction.create(this));
        }
    }


    public void sendFileMessage(long doctorId, UserRole chatRole, File fileUri, long targetId, long orderId,IMChatGetInfo iMChatGetInfo) {
        imService.sendImageMessage(doctorId, chatRole, fileUri, null, targetId, orderId,iMChatGetInfo);
    }

    public void sendTextMessage(long doctorId, UserRole chatRole, String text, long targetId, long orderId,IMChatGetInfo iMChatGetInfo) {
        imService.sendTextMessage(doctorId, chatRole, text, null, targetId, orderId,iMChatGetInfo);
    }

    public void resendMessage(DBImMessageInfo message, long targetId, long orderId,IMChatGetInfo iMChatGetInfo) {
        imService.sendUploadedMessage(message, null, targetId, orderId,iMChatGetInfo);
    }

    public void retrySendFile(long doctorId, UserRole chatRole, File file, long targetId, long orderId,IMChatGetInfo iMChatGetInfo) {
        imService.sendAudioMessage(doctorId, chatRole, file, null, targetId, orderId,iMChatGetInfo);
    }

    public void loadUserIdAndSendFeedback() {
        accountManager.getUserIdObserver()
                .observeOn(rx.schedulers.Schedulers.io())
                .map(FeedbackParamFunc.getInstance())
                .flatMap(SendFeedbackFunc.create(apiService))
                .flatMap(ProcessResultFunc4.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(EmptyAction2.getInstance(), PrintErrorAction.getInstance());
    }
}
