/*
 * Drives the doctor's chat screen with one patient. initChatSession stores the patient, role and
 * chat identifiers in fields that later calls read, including loadPatientState,
 * refreshChatMessages, createProductApply and the EventBus handlers. Requests go through
 * apiService and repository observables built with RxJava 1. They run on io or database schedulers
 * and deliver results on the Android main thread to callbacks such as onPatientInfoLoaded and
 * notifyServiceState, which small action classes invoke. Several loaders keep a Subscription field
 * as an in-flight guard that a callback below sets back to null. Service-state and chat-info
 * changes travel as EventBus events, which arrive only between onStart and onStop.
 */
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientChatPresenter2 extends BasePresenter<PatientServiceStateView> {

    /**
     * None of these six collaborators is assigned in this class, so each must be set before any
     * method that uses it runs.
     */
    DoctorAccountManger accountManager;

    PatientRepository serviceRepository;

    DemoDataRepository permissionChecker;

    ImChatRepository repository;

    ApiService apiService;

    IMShareServiceRepository shareRepository;

    /**
     * Guards loadPatientState. onServiceStateLoaded and onStateError reset it to null so the next
     * call loads again.
     */
    private rx.Subscription stateSubscription;

    /**
     * Guards refreshChatInfo. onChatInfoResponse and onChatInfoFailure reset it.
     */
    private rx.Subscription infoSubscription;

    /**
     * Guards createChatReplay. onOrderApplyError resets it, and onChatInfoLoaded resets it only
     * while a view is attached.
     */
    private rx.Subscription orderSubscription;

    /**
     * Current chat. initChatSession sets it, and each non-null ChatInfoHolder event replaces it.
     * refreshChatMessages and completeConsult read it.
     */
    private IMChatGetInfo chatInfo;

    /**
     * Guards loadChatInfo. onChatInfoFetched and onErrorShown reset it.
     */
    private rx.Subscription chatInfoSubscription;

    /**
     * Guards loadShareService. saveShareService and onChatInfoError reset it.
     */
    private rx.Subscription shareSubscription;

    /**
     * Guards loadShareKey. onShareInfoLoaded and onShareInfoError reset it.
     */
    private rx.Subscription shareKeySubscription;

    /**
     * Only initChatSession sets this. loadPatientState, createProductApply,
     * checkServiceAvailability and the ServiceStateHolder filter read it, so they depend on that
     * call having run first; before it the value is 0.
     */
    private long patientId;

    private UserRole role;

    /**
     * chatId and chatType start from initChatSession and then follow ChatInfoHolder events.
     * dispatchOrderByType sends with these fields rather than with values from its caller.
     */
    private long chatId;

    private long chatType;

    /**
     * Used by notifyErrorMessage to turn a throwable into message text.
     */
    private Context context;

    /**
     * Result channel for checkPatientPermission. onSuccess may run synchronously on the caller's
     * thread, and notifyErrorMessage fills onFailure with text from RestfulResponseUtils.
     */
    public interface ChatCallback {

        void onSuccess(PatientSimpleInfo patientSimpleInfo);

        void onFailure(String message);

    }

    public PatientChatPresenter2(Context context) {
        this.context = context;
    }

    /**
     * Zips the stored state from loadServiceStateById with getServiceState, pairing emissions one
     * by one, so it emits only as many results as the shorter stream. StateMerger keeps the second
     * of each pair when their states differ: a stored UnOrder against a different fetched state
     * yields the fetched object. Each result is posted as a ServiceStateHolder, which
     * onDBPatientServiceState shows when the patient id matches the session.
     */
    public void refreshServiceState(long patientId) {
        rx.Observable.zip(repository.loadServiceStateById(patientId),
                repository.getServiceState(patientId),
                StateMerger.getInstance()).subscribeOn(DatabaseScheduler.scheduler())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(StateEventPoster.getInstance(), ErrorPrinter2.getInstance());
    }

    /**
     * Places an order in stages. The apply request runs on io, and ResultProcessor reduces its
     * response. createProductApply then pre-orders on the database scheduler, using the
     * presenter's patientId field rather than this argument. deleteChatRecords reloads this
     * patient's service state on the database executor. That state drives dispatchOrderByType,
     * which sends the message by type, before the main-thread subscriber shows it. Any failure
     * only prints a stack trace.
     */
    public void submitOrderApply(long patientId, final int productId, final int type, final UserRole role, final File file, final String text, final IMChatGetInfo imChatGetInfo) {
        OrderPublishInfoInMessage info = new OrderPublishInfoInMessage();
        info.setBuyer(patientId);
        info.setProductType(productId);
        // The vendor comes from accountManager.getUserId(), while the buyer is the patientId
        // argument.
        info.setVendor(accountManager.getUserId());
        OrderPublishInfoRequest orderPublishInfoRequest = new OrderPublishInfoRequest();
        orderPublishInfoRequest.setOrderInfo(info);
        apiService.productAgentApply(orderPublishInfoRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ResultProcessor.getInstance())
                .observeOn(DatabaseScheduler.scheduler())
                .flatMap(OrderApplyMapper.create(this, productId))
                .observeOn(rx.schedulers.Schedulers.from(DatabaseScheduler.getExecutor()))
                .flatMap(ProductApplyMapper.create(this, patientId))
                .doOnNext(ImMessageSender.create(this, type, patientId, role, text, imChatGetInfo, file))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ServiceStateConsumer.create(this), ErrorPrinter2.getInstance());
    }

    /**
     * Ids that permissionChecker rejects skip the network and succeed at once, synchronously, with
     * its group patient info. Any other id resolves the doctor id on io, flat-maps it together
     * with this patient id, and reports on the main thread.
     */
    public void checkPatientPermission(final long patientId, final ChatCallback callback){
        if(permissionChecker.isInvalidId(patientId)){
            callback.onSuccess(permissionChecker.getGroupPatientInfo());
            return;
        }
        accountManager
                .getDoctorIdObserver().subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(LongIdWithKeyFunc.create(this, patientId))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(PatientInfoCallAction.create(callback), ErrorHandlerAction.create(this, callback));
    }

    /**
     * Starts at most one replay request at a time. While orderSubscription is non-null the call
     * has no effect, and onOrderApplyError or onChatInfoLoaded clears the field.
     */
    public void createChatReplay(long audienceId, long speakerId) {
        if (orderSubscription == null) {
            IMBusinessChatReplayParam imBusinessChatReplayParam = new IMBusinessChatReplayParam();
            imBusinessChatReplayParam.setSpeakerId(speakerId);
            imBusinessChatReplayParam.setAudienceId(audienceId);
            orderSubscription = apiService.getImBusinessChatReplay1(imBusinessChatReplayParam)
                    .subscribeOn(rx.schedulers.Schedulers.io()).flatMap(ProcessorResultFunc.instance())
                    .flatMap(ChatInfoFunc.create(this))
                    .subscribeOn(rx.schedulers.Schedulers.io()).flatMap(ProcessorResultFunc2.instance()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(NoArgAction.create(this)).subscribe(ChatInfoAction.create(this),
                            ThrowableAction4.create(this));
        }
    }

    /**
     * The fields must be assigned first because loadPatientState and later callbacks read them.
     * For an id that permissionChecker treats as invalid, no loading starts, and an attached view
     * gets an UnOrder state built locally.
     */
    public void initChatSession(long patientId, UserRole userRole, long chatId, long chatType, IMChatGetInfo imChatGetInfo) {
        this.patientId = patientId;
        this.role = userRole;
        this.chatId = chatId;
        this.chatType = chatType;
        this.chatInfo = imChatGetInfo;
        subscribeUserId();

        // A valid id starts four independent loads: the stored state, service availability, the
        // patient summary for the current doctor, and the share service. None of them waits for
        // another.
        if (!permissionChecker.isInvalidId(patientId)) {
            loadPatientState();
            repository.checkServiceAvailability(patientId);
            serviceRepository.loadPatientSimpleInfo(accountManager.getDoctorId(), patientId)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(PatientInfoConsumer2.create(this));
            loadShareService();
        } else {
            DBPatientServiceStateInfo dbPatientServiceStateInfo = new DBPatientServiceStateInfo();
            dbPatientServiceStateInfo.setState(DBPatientServiceStateInfo.State.UnOrder);
            if (getView() != null) {
                getView().showServiceState(dbPatientServiceStateInfo);
            }
        }
    }

    /**
     * The four send methods only forward to repository and add no scheduling of their own, so
     * threading and state handling happen there.
     */
    public void sendImageMessage(final long patientId, final UserRole userRole, final File file,
                                DBPatientServiceStateInfo patientServiceStateInfo, final long chatId, final long chatType, final IMChatGetInfo chatInfo) {
        repository.sendImageMessage(patientId, userRole, file, patientServiceStateInfo, chatId, chatType, chatInfo);
    }

    public void sendTextMessage(final long patientId, final UserRole userRole, final String text,
                                DBPatientServiceStateInfo patientServiceStateInfo, final long chatId, final long chatType, final IMChatGetInfo chatInfo) {
        repository.sendTextMessage(patientId, userRole, text, patientServiceStateInfo, chatId, chatType, chatInfo);
    }

    public void resendMessage(final DBImMessageInfo dbImMessageInfo,
                               DBPatientServiceStateInfo patientServiceStateInfo, final long chatId, final long chatType, final IMChatGetInfo chatInfo) {
        repository.sendUploadedMessage(dbImMessageInfo, patientServiceStateInfo, chatId, chatType, chatInfo);
    }

    /**
     * Uses the session fields from initChatSession. Calling it earlier passes a patient id, chat
     * id and chat type of 0, a null role and null chat info.
     */
    public void refreshChatMessages(){
        repository.loadMessageHistory(RefreshDirection.New, patientId, role, chatId, chatType,
                chatInfo)
                .subscribe(BooleanResultAction.instance(), ErrorPrintAction.instance());
    }

    /**
     * Both calls are subscribed at once, so marking the service unordered and reloading history
     * run independently, with no ordering between them. startId, size and length go to
     * loadMessageHistory in the positions that refreshChatMessages fills with patient id, chat id
     * and chat type, and the role is fixed to Doctor.
     */
    public void completeConsult(final String productApplyId, final long startId, final long size, final long length) {
        repository.markServiceUnordered(productApplyId).subscribe(VoidAction2.instance(),
                PrintStackTraceAction3.instance());
        repository.loadMessageHistory(RefreshDirection.New, startId, UserRole.Doctor,
                size, length, chatInfo)
                .subscribe(BooleanAction.instance(), PrintStackTraceErrorAction.instance());
    }

    /**
     * The request body carries only the apply id and the summary text. patientId, startId and size
     * are held by SaveRequestAction for the step after a successful response.
     */
    public void closeConsult(final String productApplyId, final String summary,
                              final long patientId, final long startId, final long size) {
        SubmitSummaryParam submitSummaryParam = new SubmitSummaryParam();
        submitSummaryParam.setProductApplyId(productApplyId);
        submitSummaryParam.setContent(summary);
        apiService.submitSummary(submitSummaryParam)
                .subscribeOn(rx.schedulers.Schedulers.io()).flatMap(ResponseProcessor.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        SaveRequestAction.create(this, productApplyId, patientId, startId, size),
                        ThrowableHandlerAction.create(this));
    }

    /**
     * Sends the summary, then chains a second request through LongResponseFunc with refreshType.
     * Each response passes a processor step before the main-thread action, and NoArgAction5 runs
     * when the chain is subscribed.
     */
    public void submitSummaryAndRefresh(String productApplyId, String summaryContent, long refreshId, long refreshType, long refreshLength) {
        SubmitSummaryParam submitSummaryParam = new SubmitSummaryParam();
        submitSummaryParam.setProductApplyId(productApplyId);
        submitSummaryParam.setContent(summaryContent);
        apiService.submitSummary(submitSummaryParam).subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ProcessorResponseFunc.instance())
                .flatMap(LongResponseFunc.create(this, refreshType))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ProcessorResponseFunc5.instance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(NoArgAction5.create(this))
                .subscribe(ResponseAction3.create(this), ThrowableAction7.create(this));
    }

    /**
     * Subscribes on io, so whatever the observable from queryChatState does on subscription runs
     * off the caller's thread.
     */
    public void refreshChatState(final long patientId) {
        queryChatState(patientId).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(VoidCompletionAction.instance());
    }

    public void sendVoiceMessage(final long patientId, final UserRole userRole, final File file,
                                 DBPatientServiceStateInfo patientServiceStateInfo, final long chatId, final long chatType, final IMChatGetInfo chatInfo) {
        repository.sendAudioMessage(patientId, userRole, file, patientServiceStateInfo, chatId, chatType, chatInfo);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is what lets the @Subscribe handlers below receive events. EventBus throws
        // if this presenter is registered twice, so each onStart must be balanced by an onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads chat info for chatId with at most one request in flight. onChatInfoFetched or
     * onErrorShown clears chatInfoSubscription so a later call can run again.
     */
    public void loadChatInfo(long chatId) {
        if (chatInfoSubscription == null) {
            chatInfoSubscription = apiService.getImChatInfoGetMessage(chatId)
                    .subscribeOn(rx.schedulers.Schedulers.io()).flatMap(ProcessorResponseFunc2.instance())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(NoArgAction2.create(this))
                    .subscribe(
                            ResponseAction2.create(this),
                            ThrowableAction3.create(this));
        }
    }

    /**
     * Sends the same request as loadChatInfo but under its own infoSubscription guard, so both can
     * be in flight together.
     */
    public void refreshChatInfo(long chatId) {
        if (infoSubscription == null) {
            infoSubscription = apiService.getImChatInfoGetMessage(chatId)
                    .subscribeOn(rx.schedulers.Schedulers.io()).flatMap(ProcessorResponseFunc3.instance())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(NoArgAction3.create(this))
                    .subscribe(ResponseAction.create(this), ThrowableAction6.create(this));
        }
    }

    /**
     * Reads this.patientId, so it needs initChatSession first. While a load is pending, further
     * calls do nothing.
     */
    public void loadPatientState() {
        if (stateSubscription == null) {
            stateSubscription = repository
                    .loadServiceStateById(patientId)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ServiceStateAction.create(this),
                            ThrowableAction2.create(this));
        }
    }

    /**
     * Keyed by the account's user id rather than the patient. The guard blocks repeat calls until
     * saveShareService or onChatInfoError clears shareSubscription.
     */
    public void loadShareService() {
        if (shareSubscription == null) {
            shareSubscription = apiService.getChatShareServiceMessage(accountManager.getUserId())
                    .subscribeOn(rx.schedulers.Schedulers.io()).flatMap(ProcessorResponseFunc4.instance())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(NoArgAction4.create(this))
                    .subscribe(ResponseAction4.create(this), ThrowableAction22.create(this));
        }
    }

    /**
     * Reads the share service through shareRepository instead of apiService, guarded by
     * shareKeySubscription.
     */
    public void loadShareKey() {
        if (shareKeySubscription == null) {
            shareKeySubscription = shareRepository.loadShareService()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ShareInfoAction.create(this), ThrowableAction5.create(this));
        }
    }

    /**
     * Runs on the main thread for every posted ServiceStateHolder, including the ones this
     * presenter posts itself. It shows only states whose patient id equals the session's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBPatientServiceState(ServiceStateHolder event) {
        if (getView() != null) {
            DBPatientServiceStateInfo dbPatientServiceStateInfo = event.getServiceState();
            if (this.patientId == dbPatientServiceStateInfo.getPatientId()) {
                getView().showServiceState(dbPatientServiceStateInfo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMChatGetInfoChange(ChatInfoHolder event) {
        // A null chat info is ignored. Otherwise chatId, chatType and chatInfo switch to the
        // event's chat, which later sends and refreshes use. onChatInfoLoaded, onChatInfoFetched
        // and onShareServiceLoaded post this event, so while registered the presenter updates
        // itself from them.
        if (event.getChatInfo() != null) {
            IMChatGetInfo imChatGetInfo = event.getChatInfo();
            this.chatId = imChatGetInfo.getChatId();
            this.chatType = imChatGetInfo.getChatType();
            this.chatInfo = imChatGetInfo;
        }
    }

    /**
     * Sends the message that accompanies a new order, using the presenter's chatId and chatType
     * fields rather than passed values. For example, type 1 sends the text and type 3 sends the
     * file as an image.
     */
    void dispatchOrderByType(int type, final long patientId, final UserRole userRole, final String text, final IMChatGetInfo imChatGetInfo, final File file, DBPatientServiceStateInfo patientServiceStateInfo) {

        // the order type decides whether text or a file is sent
        if (type == 1) {
            sendTextMessage(patientId, userRole, text, patientServiceStateInfo, chatId, chatType, imChatGetInfo);
        } else if (type == 3) {
            sendImageMessage(patientId, userRole, file, patientServiceStateInfo, chatId, chatType, imChatGetInfo);
        } else {
            // Every other type, such as 2 or 0, sends the file as a voice message, so callers must
            // pass a file for these types.
            sendVoiceMessage(patientId, userRole, file, patientServiceStateInfo, chatId, chatType, imChatGetInfo);
        }
    }


    /**
     * Observable.create is lazy, so LongAction does nothing until the observable is subscribed.
     */
    private rx.Observable<Void> queryChatState(long patientId) {
        return rx.Observable.create(LongAction.create(patientId));
    }

    /**
     * Swaps the argument order to match loadPatientSimpleInfo, which takes the doctor id first.
     */
    rx.Observable loadServiceState(long patientId, Long doctorId) {
        return serviceRepository.loadPatientSimpleInfo(doctorId, patientId);
    }

    /**
     * Pre-orders with the apply id and wx product id from the response plus the session's
     * patientId field. If initChatSession has not run, that id is 0.
     */
    rx.Observable createProductApply(final int productType, OrderPublishReturnResult result) {
        return repository.preOrderService(result.getProductApplyId(), productType, patientId, result.getWxProductId());
    }

    /**
     * Clears orderSubscription so createChatReplay can be retried after a failure.
     */
    void onOrderApplyError(Throwable throwable) {
        Log.e("morn", "-----", throwable);
        if (getView() != null) {
            getView().onComplete();
        }
        orderSubscription = null;
    }

    /**
     * Posting ChatInfoHolder also updates this presenter's chat fields through
     * onIMChatGetInfoChange while it is registered. orderSubscription is cleared only when a view
     * is attached.
     */
    void onChatInfoLoaded(IMChatGetInfo imChatGetInfo) {
        if (getView() != null) {
            getView().showChat(imChatGetInfo);
            EventBus.getDefault().post(new ChatInfoHolder(imChatGetInfo));
            orderSubscription = null;
        }
    }

    /**
     * Static no-op sink for responses whose content is not needed.
     */
    static void ignoreResponse(RestfulResponse restfulResponse) {
    }

    /**
     * Reports the failure through the callback's onFailure, with message text derived from the
     * throwable and the stored context.
     */
    void notifyErrorMessage(ChatCallback callback, Throwable throwable) {
        callback.onFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
    }

    /**
     * The Void argument only satisfies flatMap. The result is the repository's service-state
     * stream for patientId.
     */
    rx.Observable deleteChatRecords(long patientId, Void result) {
        return repository.loadServiceStateById(patientId);
    }

    /**
     * Fire-and-forget chain on the user id stream. Its results and errors are only logged, and the
     * subscription is not stored, so it cannot be cancelled here.
     */
    private void subscribeUserId() {
        accountManager.getUserIdObserver()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(LongIdMapFunc.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ResponseLogAction.instance(), ThrowableLogAction.instance());
    }


    static void handleSaveResult(Boolean result) {
    }

    /**
     * The response argument is ignored; only chatId selects the request.
     */
    rx.Observable loadChatInfoMessage(long chatId, RestfulResponse response) {
        return apiService.getImChatInfoGetMessage(chatId);
    }

    void onPatientInfoLoaded(PatientSimpleInfo patientSimpleInfo) {
        if (getView() != null) {
            getView().showPatient(patientSimpleInfo);
        }
    }

    /**
     * Unlike onChatInfoLoaded, this clears its guard even without a view, so loadChatInfo can
     * always run again afterwards.
     */
    void onChatInfoFetched(RestfulResponse response) {
        if (getView() != null) {
            getView().showChat((IMChatGetInfo) response.getResult());
            EventBus.getDefault().post(new ChatInfoHolder((IMChatGetInfo) response.getResult()));
        }
        this.chatInfoSubscription = null;
    }

    void onErrorShown(Throwable throwable) {
        if (getView() != null) {
            getView().onComplete();
        }
        this.chatInfoSubscription = null;
    }

    static void logInfoError(Throwable throwable) {
        Log.i("morn", "---", throwable);
    }

    /**
     * A null chatInfo throws NullPointerException here.
     */
    rx.Observable loadChatMessage(IMChatGetInfo chatInfo) {
        return apiService.getImChatInfoGetMessage(chatInfo.getChatId());
    }

    /**
     * Clears stateSubscription whether or not a view is attached.
     */
    void onServiceStateLoaded(DBPatientServiceStateInfo dbPatientServiceStateInfo) {
        if (getView() != null) {
            getView().showServiceState(dbPatientServiceStateInfo);
        }
        this.stateSubscription = null;
    }

    final void onSubscribed() {
        if (getView() != null) {

        }
    }

    /**
     * Closes the page, then posts the response result as a ChatInfoHolder. The result must be an
     * IMChatGetInfo or the cast throws.
     */
    void onShareServiceLoaded(RestfulResponse restfulResponse) {
        if (getView() != null) {
            getView().finishPage();
            EventBus.getDefault().post(new ChatInfoHolder((IMChatGetInfo) restfulResponse.getResult()));
        }
    }

    void onShareInfoError(Throwable throwable) {
        if (getView() != null) {
            getView().setFlag(false);
        }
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

    /**
     * The flag is true only for a non-zero share key. A key of 5 gives true, while a key of 0 or a
     * null info gives false.
     */
    void onShareInfoLoaded(IMShareServiceInfo shareServiceInfo) {
        if (getView() != null) {
            if (shareServiceInfo != null) {
                getView().setFlag(shareServiceInfo.getShareKey() != 0);
            } else {
                getView().setFlag(false);
            }
        }
        this.shareKeySubscription = null;
    }

    /**
     * Clears shareSubscription so loadShareService can be retried.
     */
    void onChatInfoError(Throwable throwable) {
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

    /**
     * Forwards patientId, startId and size as completeConsult's startId, size and length. The
     * response is not read, and nothing runs without a view.
     */
    void onSummarySubmitted(final String productApplyId, final long patientId, final long startId, final long size, RestfulResponse response) {
        if (getView() != null) {
            completeConsult(productApplyId, patientId, startId, size);
        }
    }

    /**
     * On a non-null result, deletes every stored IMShareServiceInfo row whose _id is 0 or set at
     * all, then saves the new one under the account's user id, leaving a single row. The flag
     * follows the share key as in onShareInfoLoaded. Without a view all of this is skipped, but
     * shareSubscription is still cleared.
     */
    void saveShareService(RestfulResponse restfulResponse) {
        if (getView() != null) {
            IMShareServiceInfo imShareServiceInfo = (IMShareServiceInfo) restfulResponse.getResult();
            boolean shareFlag = false;
            if (imShareServiceInfo != null) {
                shareFlag = imShareServiceInfo.getShareKey() != 0;
                com.raizlabs.android.dbflow.sql.language.SQLite.delete(IMShareServiceInfo.class)
                        .where(IMShareServiceInfo_Table._id.eq(0L))
                        .or(IMShareServiceInfo_Table._id.isNotNull()).execute();
                imShareServiceInfo.set_id(accountManager.getUserId());
                imShareServiceInfo.save();
            }
            getView().setFlag(shareFlag);
        }
        this.shareSubscription = null;
    }

    /**
     * Keeps the first object when both have the same state, even if other fields differ; otherwise
     * it returns the second. A null argument throws NullPointerException, which zip delivers as an
     * error.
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

    static void handleVoidResult(Void result) {
    }

    static void handleCheckResult(Boolean result) {
    }

    /**
     * Logs the doctor id, then checks the service for the session's patientId field.
     */
    rx.Observable checkServiceAvailability(Long doctorId) {
        Log.i("morn", "user----" + doctorId);
        return apiService.checkService(patientId, doctorId, 2, null);
    }

    /**
     * Null states are dropped, so this path posts only non-null states.
     */
    static void postServiceStateEvent(DBPatientServiceStateInfo dbPatientServiceStateInfo) {
        if (dbPatientServiceStateInfo != null) {
            EventBus.getDefault().post(new ServiceStateHolder(dbPatientServiceStateInfo));
        }
    }

    /**
     * Updates the shown chat from the response, then clears infoSubscription even without a view.
     */
    void onChatInfoResponse(RestfulResponse restfulResponse) {
        if (getView() != null) {
            getView().updateChat((IMChatGetInfo) restfulResponse.getResult());
        }
        this.infoSubscription = null;
    }

    void onChatInfoFailure(Throwable throwable) {
        if (getView() != null) {
            getView().dismissDialog();
        }
        this.infoSubscription = null;
    }

    /**
     * Synchronously sets unreadCount to 0 on every DBImChatInfo row whose targetId equals
     * doctorId, then emits one null item to the subscriber.
     */
    static void clearUnreadCount(final long doctorId, rx.Subscriber subscriber) {
        com.raizlabs.android.dbflow.sql.language.SQLite.update(DBImChatInfo.class).set(DBImChatInfo_Table.unreadCount.is(0))
                .where(DBImChatInfo_Table.targetId.eq(doctorId)).execute();
        subscriber.onNext(null);
    }

    /**
     * Posts an EmptyEvent whatever the incoming value.
     */
    static void postOrderCreated(Void r) {
        EventBus.getDefault().post(new EmptyEvent());
    }
}
