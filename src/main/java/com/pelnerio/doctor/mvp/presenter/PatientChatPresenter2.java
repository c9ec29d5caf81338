package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.ChatInfoHolder;
import com.pelnerio.doctor.event.EmptyEvent;
import com.pelnerio.doctor.event.ServiceStateHolder;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.IMBusinessChatReplayParam;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientServiceStateView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.IMShareServiceRepository;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.IMShareServiceInfo;
import com.pelnerio.doctor.restful.model.IMShareServiceInfo_Table;
import com.pelnerio.doctor.restful.model.OrderPublishInfoInMessage;
import com.pelnerio.doctor.restful.model.OrderPublishInfoRequest;
import com.pelnerio.doctor.restful.model.OrderPublishReturnResult;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SubmitSummaryParam;
import com.pelnerio.doctor.restful.model.UserRole;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for a patient chat screen. Each *Subscription field, while non-null, blocks a repeat
 * of its request. The handlers that finish that request set it back to null.
 */
public class PatientChatPresenter2 extends BasePresenter<PatientServiceStateView> {

    DoctorAccountManger accountManager;

    PatientRepository serviceRepository;

    DemoDataRepository permissionChecker;

    ImChatRepository repository;

    ApiService apiService;

    IMShareServiceRepository shareRepository;

    private rx.Subscription stateSubscription;

    private rx.Subscription infoSubscription;

    private rx.Subscription orderSubscription;

    private IMChatGetInfo chatInfo;

    private rx.Subscription chatInfoSubscription;

    private rx.Subscription shareSubscription;

    private rx.Subscription shareKeySubscription;

    /**
     * patientId, role, chatId, chatType and chatInfo are set by initChatSession.
     * onIMChatGetInfoChange later replaces chatId, chatType and chatInfo.
     */
    private long patientId;

    private UserRole role;

    private long chatId;

    private long chatType;

    private Context context;

    public interface ChatCallback {

        void onPatientInfo(PatientSimpleInfo patientSimpleInfo);

        void onError(String message);

    }

    public PatientChatPresenter2(Context context) {
        this.context = context;
    }

    /**
     * Combines the stored and fetched state through StateMerger and posts the result as a
     * ServiceStateHolder. onDBPatientServiceState shows it only if its patient id matches the
     * session's.
     */
    public void refreshServiceState(long patientId) {
        rx.Observable.a(repository.loadServiceStateById(patientId),
                repository.getServiceState(patientId),
                StateMerger.getInstance()).b(DatabaseScheduler.scheduler())
                .a(rx.android.schedulers.AndroidSchedulers.a()).b(StateEventPoster.getInstance());
    }

    /**
     * Order of steps: the apply request, result processing, creating the service record, reloading
     * the patient's service state, sending the message by type, then showing that state. A failure
     * at any step ends in ErrorPrinter2 only, so the view is not told.
     */
    public void submitOrderApply(long patientId, final int productId, final int type, final UserRole role, final File file, final String text, final IMChatGetInfo imChatGetInfo) {
        OrderPublishInfoInMessage info = new OrderPublishInfoInMessage();
        info.setBuyer(patientId);
        info.setProductType(productId);
        info.setVendor(accountManager.getUserId());
        OrderPublishInfoRequest orderPublishInfoRequest = new OrderPublishInfoRequest();
        orderPublishInfoRequest.setOrderInfo(info);
        apiService.productAgentApply(orderPublishInfoRequest)
                .b(rx.schedulers.Schedulers.b())
                .d(ResultProcessor.getInstance())
                .a(DatabaseScheduler.scheduler())
                .d(OrderApplyMapper.create(this, productId))
                .a(rx.schedulers.Schedulers.a(DatabaseScheduler.getExecutor()))
                .d(ProductApplyMapper.create(this, patientId))
                .a(ImMessageSender.create(this, type, patientId, role, text, imChatGetInfo, file))
                .b(rx.android.schedulers.AndroidSchedulers.a())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(ServiceStateConsumer.create(this), ErrorPrinter2.getInstance());
    }

    /**
     * An invalid id answers at once with the group patient info and makes no request.
     */
    public void checkPatientPermission(final long patientId, final ChatCallback callback){
        if(permissionChecker.isInvalidId(patientId)){
            callback.onPatientInfo(permissionChecker.getGroupPatientInfo());
            return;
        }
        accountManager
                .getDoctorIdObserver().b(rx.schedulers.Schedulers.b())
                .d(LongIdWithKeyFunc.create(this, patientId))
                .a(rx.android.schedulers.AndroidSchedulers.a()).a(PatientInfoCallbackAction.create(callback), ErrorHandlerAction.create(this, callback));
    }

    /**
     * Skipped while orderSubscription is non-null. onOrderApplyError and onChatInfoLoaded set it
     * back to null.
     */
    public void createChatReplay(long audienceId, long speakerId) {
        if (orderSubscription == null) {
            IMBusinessChatReplayParam imBusinessChatReplayParam = new IMBusinessChatReplayParam();
            imBusinessChatReplayParam.setSpeakerId(speakerId);
            imBusinessChatReplayParam.setAudienceId(audienceId);
            orderSubscription = apiService.getImBusinessChatReplay1(imBusinessChatReplayParam)
                    .b(rx.schedulers.Schedulers.b()).d(ProcessorResultFunc.instance())
                    .d(ChatInfoFunc.create(this))
                    .b(rx.schedulers.Schedulers.b()).d(ProcessorResultFunc2.instance()).a(rx.android.schedulers.AndroidSchedulers.a())
                    .a(NoArgAction.create(this)).a(ChatInfoAction.create(this),
                            ThrowableAction22.create(this));
        }
    }

    /**
     * Must run before the load and refresh methods, which read the session fields rather than
     * taking parameters.
     */
    public void initChatSession(long patientId, UserRole userRole, long chatId, long chatType, IMChatGetInfo imChatGetInfo) {
        // Fields are assigned first because loadPatientState reads this.patientId.
        this.patientId = patientId;
        this.role = userRole;
        this.chatId = chatId;
        this.chatType = chatType;
        this.chatInfo = imChatGetInfo;
        subscribeUserId();

        if (!permissionChecker.isInvalidId(patientId)) {
            loadPatientState();
            repository.checkServiceAvailability(patientId);
            serviceRepository.loadPatientSimpleInfo(accountManager.getDoctorId(), patientId)
                    .a(rx.android.schedulers.AndroidSchedulers.a()).b(PatientInfoConsumer2.create(this));
            loadShareService();
        } else {
            // An invalid id only gets a local UnOrder state. Nothing is loaded for it.
            DBPatientServiceStateInfo dbPatientServiceStateInfo = new DBPatientServiceStateInfo();
            dbPatientServiceStateInfo.setState(DBPatientServiceStateInfo.State.UnOrder);
            if (getView() != null) {
                getView().showServiceState(dbPatientServiceStateInfo);
            }
        }
    }

    public void sendFileMessage(final long patientId, final UserRole userRole, final File file,
                                DBPatientServiceStateInfo patientServiceStateInfo, final long chatId, final long chatType, final IMChatGetInfo chatInfo) {
        repository.sendImageMessage(patientId, userRole, file, patientServiceStateInfo, chatId, chatType, chatInfo);
    }

    public void sendTextMessage(final long patientId, final UserRole userRole, final String text,
                                DBPatientServiceStateInfo patientServiceStateInfo, final long chatId, final long chatType, final IMChatGetInfo chatInfo) {
        repository.sendTextMessage(patientId, userRole, text, patientServiceStateInfo, chatId, chatType, chatInfo);
    }

    public void forwardMessage(final DBImMessageInfo dbImMessageInfo,
                               DBPatientServiceStateInfo patientServiceStateInfo, final long chatId, final long chatType, final IMChatGetInfo chatInfo) {
        repository.sendUploadedMessage(dbImMessageInfo, patientServiceStateInfo, chatId, chatType, chatInfo);
    }

    /**
     * Uses the session fields, so initChatSession or a chat info change must have set them.
     */
    public void refreshChatMessages(){
        repository.loadMessageHistory(RefreshDirection.New, patientId, role, chatId, chatType,
                chatInfo)
                .a(BooleanResultAction.instance(), ErrorPrintAction.instance());
    }

    public void refreshSummary(final String productApplyId, final long startId, final long size, final long length) {
        repository.cancelMessage(productApplyId).a(VoidAction2.instance(),
                PrintStackTraceAction3.instance());
        repository.loadMessageHistory(RefreshDirection.New, startId, UserRole.Doctor,
                size, length, chatInfo)
                .a(BooleanAction.instance(), PrintStackTraceErrorAction.instance());
    }

    public void submitSummary(final String productApplyId, final String summary,
                              final long patientId, final long startId, final long size) {
        SubmitSummaryParam submitSummaryParam = new SubmitSummaryParam();
        submitSummaryParam.setProductApplyId(productApplyId);
        submitSummaryParam.setContent(summary);
        apiService.submitSummary(submitSummaryParam)
                .b(rx.schedulers.Schedulers.b()).d(ResponseProcessor.getInstance())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(
                        SaveRequestAction.create(this, productApplyId, patientId, startId, size),
                        ThrowableHandlerAction.create(this));
    }

    public void submitSummaryAndRefresh(String productApplyId, String summaryContent, long refreshId, long refreshType, long refreshLength) {
        SubmitSummaryParam submitSummaryParam = new SubmitSummaryParam();
        submitSummaryParam.setProductApplyId(productApplyId);
        submitSummaryParam.setContent(summaryContent);
        apiService.submitSummary(submitSummaryParam).b(rx.schedulers.Schedulers.b())
                .d(ProcessorResponseFunc.instance())
                .d(LongResponseFunc.create(this, refreshType))
                .b(rx.schedulers.Schedulers.b())
                .d(ProcessorResponseFunc5.instance())
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(NoArgAction5.create(this))
                .a(ResponseAction4.create(this), ThrowableAction7.create(this));
    }

    public void refreshChatState(final long patientId) {
        queryChatState(patientId).b(rx.schedulers.Schedulers.b()).b(VoidCompletionAction.instance());
    }

    public void sendImageMessage(final long patientId, final UserRole userRole, final File file,
                                 DBPatientServiceStateInfo patientServiceStateInfo, final long chatId, final long chatType, final IMChatGetInfo chatInfo) {
        repository.sendAudioMessage(patientId, userRole, file, patientServiceStateInfo, chatId, chatType, chatInfo);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stays paired with the matching call in onStop; keep the two balanced.
        org.greenrobot.eventbus.c_2.a().a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.c_2.a().b(this);
    }

    /**
     * Repeat calls do nothing until onChatInfoFetched or onErrorShown clears chatInfoSubscription.
     */
    public void loadChatInfo(long chatId) {
        if (chatInfoSubscription == null) {
            chatInfoSubscription = apiService.getImChatInfoGetMessage(chatId)
                    .b(rx.schedulers.Schedulers.b()).d(ProcessorResponseFunc2.instance())
                    .a(rx.android.schedulers.AndroidSchedulers.a()).a(NoArgAction2.create(this))
                    .a(
                            ResponseAction.create(this),
                            ThrowableAction3.create(this));
        }
    }

    /**
     * Same endpoint as loadChatInfo, but guarded by its own field. onChatInfoResponse or
     * onChatInfoFailure clears infoSubscription, so the two loads can overlap.
     */
    public void loadServiceInfo(long chatId) {
        if (infoSubscription == null) {
            infoSubscription = apiService.getImChatInfoGetMessage(chatId)
                    .b(rx.schedulers.Schedulers.b()).d(ProcessorResponseFunc3.instance())
                    .a(rx.android.schedulers.AndroidSchedulers.a()).a(NoArgAction3.create(this))
                    .a(ResponseAction2.create(this), ThrowableAction4.create(this));
        }
    }

    /**
     * Loads for the session patientId. onServiceStateLoaded and onStateError clear the guard.
     */
    public void loadPatientState() {
        if (stateSubscription == null) {
            stateSubscription = repository
                    .loadServiceStateById(patientId)
                    .a(rx.android.schedulers.AndroidSchedulers.a())
                    .a(ServiceStateAction.create(this),
                            ThrowableAction2.create(this));
        }
    }

    /**
     * Guard cleared by saveShareService and onChatInfoError.
     */
    public void loadShareService() {
        if (shareSubscription == null) {
            shareSubscription = apiService.getChatShareServiceMessage(accountManager.getUserId())
                    .b(rx.schedulers.Schedulers.b()).d(ProcessorResponseFunc4.instance())
                    .a(rx.android.schedulers.AndroidSchedulers.a()).a(NoArgAction4.create(this))
                    .a(ResponseAction3.create(this), ThrowableAction5.create(this));
        }
    }

    /**
     * Guard cleared by onShareInfoLoaded and onShareInfoError.
     */
    public void loadShareKey() {
        if (shareKeySubscription == null) {
            shareKeySubscription = shareRepository.loadShareService()
                    .a(rx.android.schedulers.AndroidSchedulers.a())
                    .a(ShareInfoAction.create(this), ThrowableAction6.create(this));
        }
    }

    @org.greenrobot.eventbus.j(a = ThreadMode.MAIN)
    public void onDBPatientServiceState(ServiceStateHolder event) {
        if (getView() != null) {
            DBPatientServiceStateInfo dbPatientServiceStateInfo = event.getServiceState();
            // Events for other patients are dropped.
            if (this.patientId == dbPatientServiceStateInfo.getPatientId()) {
                getView().showServiceState(dbPatientServiceStateInfo);
            }
        }
    }

    @org.greenrobot.eventbus.j(a = ThreadMode.MAIN)
    public void onIMChatGetInfoChange(ChatInfoHolder event) {
        // A null chat info leaves the session fields unchanged.
        if (event.getChatInfo() != null) {
            IMChatGetInfo imChatGetInfo = event.getChatInfo();
            this.chatId = imChatGetInfo.getChatId();
            this.chatType = imChatGetInfo.getChatType();
            this.chatInfo = imChatGetInfo;
        }
    }

    /**
     * chatId and chatType come from the session fields, not from imChatGetInfo.
     */
    void dispatchOrderByType(int type, final long patientId, final UserRole userRole, final String text, final IMChatGetInfo imChatGetInfo, final File file, DBPatientServiceStateInfo patientServiceStateInfo) {

        // the order type decides whether text or a file is sent
        if (type == 1) {
            sendTextMessage(patientId, userRole, text, patientServiceStateInfo, chatId, chatType, imChatGetInfo);
        } else if (type == 3) {
            sendFileMessage(patientId, userRole, file, patientServiceStateInfo, chatId, chatType, imChatGetInfo);
        } else {
            sendImageMessage(patientId, userRole, file, patientServiceStateInfo, chatId, chatType, imChatGetInfo);
        }
    }


    private rx.Observable<Void> queryChatState(long patientId) {
        return rx.Observable.a(LongAction.create(patientId));
    }

    private rx.Observable loadServiceState(long patientId, Long doctorId) {
        return serviceRepository.loadPatientSimpleInfo(doctorId, patientId);
    }

    /**
     * Uses the session patientId, not the patientId passed to submitOrderApply.
     */
    rx.Observable createProductApply(final int productType, OrderPublishReturnResult result) {
        return repository.createServiceRecord(result.getProductApplyId(), productType, patientId, result.getWxProductId());
    }

    private void onOrderApplyError(Throwable throwable) {
        Log.e("morn", "-----", throwable);
        if (getView() != null) {
            getView().onComplete();
        }
        orderSubscription = null;
    }

    private void onChatInfoLoaded(IMChatGetInfo imChatGetInfo) {
        if (getView() != null) {
            getView().showChat(imChatGetInfo);
            org.greenrobot.eventbus.c_2.a().c(new ChatInfoHolder(imChatGetInfo));
            orderSubscription = null;
        }
    }

    private static void ignoreResponse(RestfulResponse restfulResponse) {
    }

    private void notifyErrorMessage(ChatCallback callback, Throwable throwable) {
        callback.onError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
    }

    /**
     * Ignores the incoming value and reloads the stored service state for patientId.
     */
    rx.Observable deleteChatRecords(long patientId, Void result) {
        return repository.loadServiceStateById(patientId);
    }

    private void subscribeUserId() {
        accountManager.getUserIdObserver()
                .b(rx.schedulers.Schedulers.b())
                .d(LongIdMapFunc.create(this))
                .a(rx.android.schedulers.AndroidSchedulers.a())
                .a(ResponseLogAction.instance(), ThrowableLogAction.instance());
    }


    private static void handleSaveResult(Boolean result) {
    }

    private rx.Observable loadChatInfoMessage(long chatId, RestfulResponse response) {
        return apiService.getImChatInfoGetMessage(chatId);
    }

    void onPatientInfoLoaded(PatientSimpleInfo patientSimpleInfo) {
        if (getView() != null) {
            getView().showPatient(patientSimpleInfo);
        }
    }

    private void onChatInfoFetched(RestfulResponse response) {
        if (getView() != null) {
            getView().showChat((IMChatGetInfo) response.getResult());
            org.greenrobot.eventbus.c_2.a().c(new ChatInfoHolder((IMChatGetInfo) response.getResult()));
        }
        this.chatInfoSubscription = null;
    }

    private void onErrorShown(Throwable throwable) {
        if (getView() != null) {
            getView().onComplete();
        }
        this.chatInfoSubscription = null;
    }

    static void logInfoError(Throwable throwable) {
        Log.i("morn", "---", throwable);
    }

    private rx.Observable loadChatMessage(IMChatGetInfo chatInfo) {
        return apiService.getImChatInfoGetMessage(chatInfo.getChatId());
    }

    private void onServiceStateLoaded(DBPatientServiceStateInfo dbPatientServiceStateInfo) {
        if (getView() != null) {
            getView().showServiceState(dbPatientServiceStateInfo);
        }
        this.stateSubscription = null;
    }

    final void onSubscribed() {
        if (getView() != null) {

        }
    }

    private void onShareServiceLoaded(RestfulResponse restfulResponse) {
        if (getView() != null) {
            getView().finishPage();
            org.greenrobot.eventbus.c_2.a().c(new ChatInfoHolder((IMChatGetInfo) restfulResponse.getResult()));
        }
    }

    private void onShareInfoError(Throwable throwable) {
        getView().setFlag(false);
        this.shareKeySubscription = null;
    }

    final void onStateError(Throwable throwable) {
        stateSubscription = null;
    }

    final void dismissOnError(Throwable throwable) {
        if (getView() != null) {
            getView().dismissDialog();
        }
    }

    final void dismissOnFailure(Throwable throwable) {
        if (getView() != null) {
            getView().dismissDialog();
        }
    }

    private void onShareInfoLoaded(IMShareServiceInfo shareServiceInfo) {
        if (getView() != null) {
            if (shareServiceInfo != null) {
                getView().setFlag(shareServiceInfo.getShareKey() != 0);
            } else {
                getView().setFlag(false);
            }
        }
        this.shareKeySubscription = null;
    }

    private void onChatInfoError(Throwable throwable) {
        if (getView() != null) {

        }
        this.shareSubscription = null;
    }

    final void onCancelled() {
        if (getView() != null) {

        }
    }

    final void onLoadStarted() {
        if (getView() != null) {

        }
    }

    final void onRequestStarted() {
        if (getView() != null) {

        }
    }

    final void onSubmitStarted() {
        if (getView() != null) {

        }
    }

    private void onSummarySubmitted(final String productApplyId, final long patientId, final long startId, final long size, RestfulResponse response) {
        if (getView() != null) {
            refreshSummary(productApplyId, patientId, startId, size);
        }
    }

    /**
     * The share flag is true only when a result exists and its share key is non-zero. A null
     * result sets it false and leaves the stored rows untouched.
     */
    private void saveShareService(RestfulResponse restfulResponse) {
        if (getView() != null) {
            IMShareServiceInfo imShareServiceInfo = (IMShareServiceInfo) restfulResponse.getResult();
            boolean f = false;
            if (imShareServiceInfo != null) {
                f = imShareServiceInfo.getShareKey() != 0;
                com.raizlabs.android.dbflow.d.a.o.b(IMShareServiceInfo.class)
                        .a(new com.raizlabs.android.dbflow.d.a.n[]{IMShareServiceInfo_Table._id.b(0L)})
                        .b(IMShareServiceInfo_Table._id.d()).g();
                // The row is saved under the current user id as _id.
                imShareServiceInfo.set_id(accountManager.getUserId());
                imShareServiceInfo.save();
            }
            getView().setFlag(f);
        }
        this.shareSubscription = null;
    }

    /**
     * Returns the first argument when both states match, otherwise the second. For example, a
     * stored UnOrder against a different fetched state yields the fetched one.
     */
    static DBPatientServiceStateInfo chooseLatestState(DBPatientServiceStateInfo state, DBPatientServiceStateInfo current) {
        if (state.getState() != current.getState()) {
            return current;
        }
        return state;
    }

    void notifyServiceState(final DBPatientServiceStateInfo dbPatientServiceStateInfo) {
        if (getView() != null) {
            getView().showServiceState(dbPatientServiceStateInfo);
        }
    }

    private static void handleVoidResult(Void result) {
    }

    private static void handleCheckResult(Boolean result) {
    }

    /**
     * Uses the session patientId; doctorId is only logged alongside.
     */
    private rx.Observable checkServiceAvailability(Long doctorId) {
        Log.i("morn", "user----" + doctorId);
        return apiService.checkService(patientId, doctorId, 2, null);
    }

    static void postServiceStateEvent(DBPatientServiceStateInfo dbPatientServiceStateInfo) {
        // A null state posts nothing.
        if (dbPatientServiceStateInfo != null) {
            org.greenrobot.eventbus.c_2.a().c(new ServiceStateHolder(dbPatientServiceStateInfo));
        }
    }

    private void onChatInfoResponse(RestfulResponse restfulResponse) {
        if (getView() != null) {
            getView().updateChat((IMChatGetInfo) restfulResponse.getResult());
        }
        this.infoSubscription = null;
    }

    private void onChatInfoFailure(Throwable throwable) {
        if (getView() != null) {
            getView().dismissDialog();
        }
        this.infoSubscription = null;
    }

    private static void clearUnreadCount(final long doctorId, rx.Subscriber subscriber) {
        com.raizlabs.android.dbflow.d.a.o.a(DBImChatInfo.class).a(DBImChatInfo_Table.unreadCount.a(0))
                .b(DBImChatInfo_Table.targetId.b(doctorId)).g();
        // Emits one null item after the statement runs, so downstream steps can continue.
        subscriber.onNext(null);
    }

    private static void postOrderCreated(Void r) {
        org.greenrobot.eventbus.c_2.a().c(new EmptyEvent());
    }
}
