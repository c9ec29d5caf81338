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
        return rx.Observable.a(ClearUnreadAction.create(doctorId));
    }

    static void resetUnreadCount(long doctorId, rx.Subscriber<? super Void> subscriber) {
        com.raizlabs.android.dbflow.d.a.o.a(DBImChatInfo.class)
                .a(DBImChatInfo_Table.unreadCount.a(0))
                .b(DBImChatInfo_Table.targetId.b(doctorId))
                .g();
        subscriber.onNext(null);
    }

    static void onResetDone(Void em) {
    }

    static void postFeedbackEvent(Void em) {
        org.greenrobot.eventbus.c_2.a().c(new EmptyEvent());
    }

    final void notifyRefresh() {
        if (getView() != null) {
            getView().onComplete();
        }
    }

    public void sendFeedbackWelcome(long doctorId) {
        createUnreadResetObservable(doctorId)
                .b(rx.schedulers.Schedulers.b())
                .b(PostEventAction.getInstance());
    }

    public void toggleChatReplay(long doctorId, long userId) {
        if (subscription != null) {
            subscription = null;
        } else {
            IMBusinessChatReplayParam param = new IMBusinessChatReplayParam();
            param.setAudienceId(doctorId);
            param.setSpeakerId(userId);
            subscription = apiService.getImBusinessChatReplay1(param)
                    .b(rx.schedulers.Schedulers.b())
                    .d(ProcessResponseFunc7.getInstance())
                    .a(rx.android.schedulers.AndroidSchedulers.a())
                    .a(RefreshAction3.create(this))
                    .a(ChatReplaySuccessAction.create(this), ChatReplayErrorAction.create(this));
        }
    }


    public void sendFileMessage(long doctorId, UserRole chatRole, File fileUri, long targetId, long orderId,IMChatGetInfo iMChatGetInfo) {
        imService.sendFileMessage(doctorId, chatRole, fileUri, null, targetId, orderId,iMChatGetInfo);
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
                .a(rx.schedulers.Schedulers.b())
                .e(FeedbackParamFunc.getInstance())
                .d(SendFeedbackFunc.create(apiService))
                .d(ProcessResultFunc4.getInstance())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(EmptyAction2.getInstance(), PrintErrorAction.getInstance());
    }
}
