/*
 * Keeps a doctor-side instant-messaging cache in step with a REST backend, using RxJava 1 chains,
 * DBFlow tables and EventBus events. Outgoing messages are built, saved locally as sending,
 * uploaded if they carry a file, bound to a chat id that is reused or obtained from the server,
 * sent, and then saved again as normal or failed. Chat lists and message history are paged from
 * the server from the highest or lowest cacheIndex found in the local cache, and each returned
 * page is stored. Patient service state is checked against service types 1 and 11 and cached in
 * DBPatientServiceStateInfo rows, and each pre-order, order and un-order change is posted to the
 * event bus.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.common.util.VideoDurationParser;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.error.ResultCodeException;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBImMessageInfo_Table;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo_Table;
import com.pelnerio.doctor.model.IMBusinessChatReplayParam;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.CreateImChatResult;
import com.pelnerio.doctor.restful.model.ImAudioInfo;
import com.pelnerio.doctor.restful.model.ImChatInfo;
import com.pelnerio.doctor.restful.model.ImContentType;
import com.pelnerio.doctor.restful.model.ImImageInfo;
import com.pelnerio.doctor.restful.model.ImMessageInfo;
import com.pelnerio.doctor.restful.model.ImSender;
import com.pelnerio.doctor.restful.model.ModifyProductServiceParam;
import com.pelnerio.doctor.restful.model.SendImMessageParam;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;
import com.pelnerio.doctor.restful.model.UploadFileInfo;
import com.pelnerio.doctor.restful.model.UploadFileResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.upload.AbstractUploadRequest;
import com.pelnerio.doctor.upload.AudioUploadRequest;
import com.pelnerio.doctor.upload.PictureUploadRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Many static helpers below run as the body of an Observable.create call, push one value and
 * complete, so the instance methods can chain them with flatMap across the io and database
 * schedulers.
 */
public class ImChatRepository {
    /**
     * Passed to UploadClient.getInstance and later used for the cache directory that compressed
     * images are written to.
     */
    private Context context;
    /**
     * REST client behind the chat, message, send and service-check calls; file uploads go through
     * uploader instead.
     */
    ApiService api;
    /**
     * Supplies the current doctor's id and profile. getUserId is read synchronously, while the
     * user id and user info observers are subscribed inside the history and send chains.
     */
    DoctorAccountManger accountManager;
    /**
     * Runs the blocking file uploads in uploadMessageContent through executeSync, so it must be
     * used off the main thread.
     */
    com.pelnerio.doctor.upload.UploadClient uploader;

    /**
     * Only context and uploader are set here; api and accountManager are package-visible fields
     * that must hold instances before any server or account call is made.
     */
    public ImChatRepository(Context context) {
        this.context = context;
        this.uploader = com.pelnerio.doctor.upload.UploadClient.getInstance(context);
    }

    /**
     * Copies only the chat id and type and posts no event; resolveChatForMessage uses it when the
     * server supplies the chat for a chat whose businessId is neither 2 nor 3.
     */
    static CreateImChatResult buildEmptyChatResult(IMChatGetInfo _chat)
    {
        CreateImChatResult result = new CreateImChatResult();
        result.setChatId(_chat.getChatId());
        result.setChatType(_chat.getChatType());
        return result;
    }

    /**
     * The request uses only _chat's chat id, and the reply is mapped through buildChatResult,
     * which may post a ChatInfoHolder event as a side effect.
     */
    private rx.Observable<CreateImChatResult> fetchImChatInfo(long userId, final long targetId, final UserRole userRole, final long businessId, final long serviceId, final IMChatGetInfo _chat) {
        return api
                .getImChatInfoGetMessage(_chat.getChatId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(com.pelnerio.doctor.repository.ChatResponseFunc.instance())
                .map(chat -> buildChatResult((IMChatGetInfo) chat));
    }

    /**
     * Records the current user id on the shared query before fetching, so fetchImMessageList later
     * asks for that user's messages.
     */
    rx.Observable fetchChatInfoForUser(MessageQuery query, long targetId, UserRole userRole, long businessId, long serviceId, IMChatGetInfo _chat, Long userId) {
        query.userId = userId;
        return fetchImChatInfo(userId.longValue(), targetId, userRole, businessId, serviceId, _chat);
    }

    /**
     * Checks service types 1 and 11 together. selectServiceResponse picks one reply and records
     * the type in checkHolder. The saved state then takes that type as its product type. Errors
     * go to the subscriber.
     */
    void checkPatientServices(long patientId, long uid, ServiceCheckHolder checkHolder, rx.Subscriber<? super DBPatientServiceStateInfo> subscriber) {
        // zip waits for both check responses and calls selectServiceResponse once with the pair;
        // if either call fails, the zipped stream fails and the error reaches subscriber.
        rx.Observable.zip(
                api.checkService(patientId, uid, 1, null),
                api.checkService(patientId, uid, 11, null),
                (first, second) -> selectServiceResponse(checkHolder, (RestfulResponse) first, (RestfulResponse) second))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ProcessRestfulResultAction7.create())
                .observeOn(com.pelnerio.doctor.database.DatabaseScheduler.scheduler())
                .flatMap(result -> resolveServiceStateFromCheck(patientId, checkHolder, (ServiceCheckResult) result))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(state -> emitServiceInfo(subscriber, (DBPatientServiceStateInfo) state),
                        throwable -> subscriber.onError((Throwable) throwable));
    }

    /**
     * Logs the error, marks the message failed and saves it on the database executor without
     * waiting, so listeners learn of the failure through the event that saveMessage posts.
     */
    void onSendFailed(DBImMessageInfo message, Throwable e) {
        Log.e("chatrepo", "发送失败", e);
        message.setStatus(DBImMessageInfo.STATUS_FAILED);
        saveMessage(message)
                .subscribeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .subscribe();
    }

    /**
     * Marks the message normal and saves it on the database executor; the LongValueHolder post
     * below does not wait for that save and is a separate event from the LongValueWrapper the save
     * posts.
     */
    void onSendSucceeded(DBImMessageInfo message, Void result) {
        message.setStatus(DBImMessageInfo.STATUS_NORMAL);
        saveMessage(message)
                .subscribeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .subscribe();
        EventBus.getDefault().post(new com.pelnerio.doctor.event.LongValueHolder(message.getTargetId()));
    }

    /**
     * Passes the message on unchanged unless a service state exists that is not yet Order; in that
     * case it first accepts the product application on the server and marks the state Order.
     */
    void applyServiceModify(DBPatientServiceStateInfo serviceState, DBImMessageInfo message, rx.Subscriber<? super DBImMessageInfo> subscriber) {


        // A null state, or one already in Order, needs no server call, so the else branch emits
        // the message at once.
        if (serviceState != null && serviceState.getState() != DBPatientServiceStateInfo.State.Order) {
            ModifyProductServiceParam modifyProductServiceParam = new ModifyProductServiceParam();
            modifyProductServiceParam.setAcceptFlag(2);
            modifyProductServiceParam.setProductApplyId(serviceState.getProductApplyId());
            // After the server call succeeds, emitServiceState marks the row Order on the database
            // scheduler and emitMessage hands the original message on; a server error goes to
            // onError, which ends the send chain as a failure.
            api.modifyProductService(modifyProductServiceParam)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(ProcessRestfulResultAction6.create())
                    .observeOn(com.pelnerio.doctor.database.DatabaseScheduler.scheduler())
                    .flatMap(result -> emitServiceState(serviceState, (Void) result))
                    .subscribe(result -> emitMessage(subscriber, message, result)
                            , throwable -> subscriber.onError((Throwable) throwable));
        } else {
            // Emitting and completing here lets the send chain continue straight to chat
            // resolution.
            subscriber.onNext(message);
            subscriber.onCompleted();
        }
    }

    /**
     * Builds the send request from the stored message; chatId and chatType are passed in from the
     * resolved chat, and the sender role is always Doctor.
     */
    private rx.Observable<RestfulResponse<Void>> sendChatMessage(long chatId,int chatType, DBImMessageInfo message, DBPatientServiceStateInfo serviceState, IMChatGetInfo chatInfo)
    {
        SendImMessageParam param = new SendImMessageParam();
        param.setChatId(chatId);
        param.setChatType(chatType);
        param.setContentType(message.getContentType());
        param.setContent(message.getContent());
        param.setReceiverId(message.getTargetId());
        param.setReceiverRole(message.getTargetRole());
        param.setSenderId(message.getSenderId());
        param.setSenderRole(UserRole.Doctor);
        param.setUniqueId(message.getUniqueId());

        // businessId and productId in the request are fixed at 1 whatever _chat holds; only
        // serviceId varies.
        param.setBusinessId(1);

        // Service id choice: businessId 3 gives 31, 2 gives 21, and anything else uses the service
        // state, e.g. a PicAndText state gives 1, any other product type gives 11, and no state
        // gives 1.
        if (chatInfo.getBusinessId() == 3) {
            param.setServiceId(31);
        } else if (chatInfo.getBusinessId() == 2) {
            param.setServiceId(21);
        } else {
            param.setServiceId(serviceState != null ? serviceState.getProductType() == DBPatientServiceStateInfo.ProductType.PicAndText ? 1 : 11 : 1);
        }

        param.setProductId(1);

        // The receiver's product id is only sent when a service state is known.
        if (serviceState != null) {
            param.setReceiverProductId(serviceState.getProductId());
        }
        // The embedded sender repeats the message's sender id, name and avatar, again with the
        // Doctor role.
        ImSender sender = new ImSender();
        sender.setHeadUrl(message.getSenderHeaderUrl());
        sender.setId(message.getSenderId());
        sender.setName(message.getSenderName());
        sender.setRole(UserRole.Doctor);
        param.setImSender(sender);
        return api.sendImMessage(param);
    }

    /**
     * Copies sender id, name and avatar from the account profile onto the message and returns the
     * same object; sendTime is set to now only when still null, so a time set earlier is kept.
     */
    static DBImMessageInfo chooseFillSenderProfile(DBImMessageInfo message, UserInfo userInfo) {
        UserProfile profile = userInfo.getUserProfile();
        message.setSenderId(profile.getId());
        if (message.getSendTime() == null) {
            message.setSendTime(new Date());
        }
        message.setSenderName(profile.getTrueName());
        message.setSenderHeaderUrl(profile.getUserPictureUrl());
        return message;
    }

    /**
     * Carries the chosen check result and service type (1 or 11) from the zip step to the
     * state-building step; a new holder is made per check, so separate checks do not share it.
     */
    class ServiceCheckHolder {
        ServiceCheckResult checkResult;
        int serviceType;
    }

    /**
     * Cursor for one chat-list page: cacheIndex is the edge of the local cache and direction is 1
     * for newer or -1 for older; the private constructor keeps creation inside the repository.
     */
    static class ChatQuery {
        long targetId;
        long cacheIndex;
        int direction;

        private ChatQuery() {}
    }
    /**
     * Mutable request for one message page, filled in stages: targetId first, userId once the
     * account is known, chatId and chatType once the chat is resolved, then cacheIndex and
     * direction from the local cache.
     */
    static class MessageQuery {
        long targetId;
        long userId;
        long chatId;
        int chatType;
        long cacheIndex;
        int direction;

        private MessageQuery() {}
    }
    /**
     * Returns the same query object, so later steps in loadMessageHistory see the ids set here.
     */
    static MessageQuery fillChatIds(MessageQuery query, CreateImChatResult result) {
        query.chatId = result.getChatId();
        query.chatType = result.getChatType();
        return query;
    }

    /**
     * Reads only the local cache, never the server; see queryServiceState for what is emitted when
     * no row exists.
     */
    public rx.Observable<DBPatientServiceStateInfo> loadServiceStateById(final long patientId) {
        return rx.Observable.create(subscriber -> queryServiceState(patientId, subscriber));
    }

    /**
     * Runs the update pass over chats, where only flags of chats already cached for each target
     * change and no rows are inserted.
     */
    rx.Observable saveChatListAsync(long userId, List chats) {
        return saveChatsAsync(chats, userId);
    }

    /**
     * Writes the resolved chat id and type onto the message before sending it, so the later status
     * save stores them too.
     */
    rx.Observable sendMessageToChatResult(DBImMessageInfo message, DBPatientServiceStateInfo serviceState, IMChatGetInfo chatInfo, CreateImChatResult result) {
        message.setChatId(result.getChatId());
        message.setChatType(result.getChatType());
        return sendChatMessage(result.getChatId(), result.getChatType(), message, serviceState, chatInfo);
    }

    /**
     * Same copy as buildEmptyChatResult; used for chats with businessId 2 or 3 when the server
     * supplies the chat.
     */
    static CreateImChatResult buildChatResultWithId(IMChatGetInfo _chat) {
        CreateImChatResult result = new CreateImChatResult();
        result.setChatId(_chat.getChatId());
        result.setChatType(_chat.getChatType());
        return result;
    }

    /**
     * Turns a file message into a content message. Non-empty content passes straight through, so
     * text messages and files already uploaded are not uploaded again.
     */
    void uploadMessageContent(DBImMessageInfo message, final rx.Subscriber<? super DBImMessageInfo> subscriber) {


        ImContentType contentType = message.getContentType();
        if (TextUtils.isEmpty(message.getContent())){
            // Any exception, including new File throwing on a null local path, is caught below and
            // sent to onError instead of escaping the chain.
            try {
                String localFile = message.getLocalFile();
                File file = new File(localFile);
                File compressFile;
                AbstractUploadRequest uploadRequest = null;
                UploadFileInfo uploadFileInfo = null;
                if (ImContentType.Image == contentType){
                    // The compressed copy, made in the cache directory with the arguments 1024 and
                    // 1024, is what gets uploaded, while the width and height stored come from the
                    // original file.
                    compressFile = BitmapUtils.compressImage(file, context.getCacheDir(), 1024, 1024);
                    uploadRequest = new PictureUploadRequest(compressFile,message.getSenderId());

                    ImImageInfo imageInfo = new ImImageInfo();
                    int[] imageSize = BitmapUtils.getImageSize(file);
                    imageInfo.setWidth(imageSize[0]);
                    imageInfo.setHeight(imageSize[1]);
                    uploadFileInfo = imageInfo;
                } else if (ImContentType.Audio == contentType){
                    // Audio is uploaded without compression, and its duration is read from the
                    // same file before upload.
                    uploadRequest = new AudioUploadRequest(file,message.getSenderId());
                    ImAudioInfo audioInfo = new ImAudioInfo();
                    audioInfo.setDuration(VideoDurationParser.getVideoDuration(file));
                    uploadFileInfo = audioInfo;
                }
                if (uploadRequest != null){
                    // executeSync blocks until the upload finishes, which is why the send chains
                    // switch to the io scheduler before this step.
                    RestfulResponse<UploadFileResult> responseData = uploader.executeSync(uploadRequest);
                    UploadFileResult result = responseData.getResult();
                    String url = result.getReturnUrl();
                    // A null or empty url fails the message; with a url the info object gains it,
                    // is serialized with Gson into the content, and the local path is cleared so a
                    // later pass skips the upload.
                    if (!TextUtils.isEmpty(url)){
                        uploadFileInfo.setDataUrl(url);
                        String json = GsonCreator.getGson().toJson(uploadFileInfo);
                        message.setContent(json);
                        message.setLocalFile(null);

                        subscriber.onNext(message);
                        subscriber.onCompleted();

                    } else {
                        subscriber.onError(new ResultCodeException("upload return url is null!", ResultCode.DefaultError));
                    }

                } else {
                    // Content types other than Image and Audio with no content cannot be sent and
                    // end in an error naming the type.
                    subscriber.onError(new ResultCodeException("content type is " + contentType, ResultCode.DefaultError));
                }

            } catch (Exception e) {
                subscriber.onError(e);
            }

        } else {
            subscriber.onNext(message);
            subscriber.onCompleted();
        }


    }

    /**
     * defer runs the database query at each subscription, so every subscriber sees the rows as
     * they are then rather than when this method was called.
     */
    public rx.Observable<List<DBImMessageInfo>> listMessagesForChat(long targetId, long chatId) {
        return rx.Observable.defer(() -> queryMessages(targetId, chatId));
    }

    /**
     * Chat step of sendMessage; it delegates to resolveChatForMessage with its arguments
     * reordered.
     */
    rx.Observable resolveChatOnRetry(long chatId, long chatType, IMChatGetInfo _chat, DBImMessageInfo message) {
        return resolveChatForMessage(message, chatId, chatType, _chat);
    }

    /**
     * Chat step of sendUploadedMessage; it delegates to resolveChatForMessage in the same way as
     * resolveChatOnRetry.
     */
    rx.Observable resolveChatBeforeSend(long chatId, long chatType, IMChatGetInfo _chat, DBImMessageInfo message) {
        return resolveChatForMessage(message, chatId, chatType, _chat);
    }

    /**
     * Chooses between reusing the caller's chat id and asking the server for one. For businessId 2
     * or 3 only a null service id on _chat sends the request; for any other chat both ids must be
     * positive to be reused, e.g. chatId 0 with chatType 1 still asks the server.
     */
    public rx.Observable<CreateImChatResult> resolveChatForMessage(DBImMessageInfo message, long chatId, long chatType, IMChatGetInfo _chat) {
        rx.Observable chatCreation;
        if ((_chat.getBusinessId() == 2 || _chat.getBusinessId() == 3)) {
            if (_chat.getServiceId() == null) {
                IMBusinessChatReplayParam replayParam = new IMBusinessChatReplayParam();
                // Audience is the message target and speaker is its sender, which fillSenderInfo
                // or chooseFillSenderProfile set earlier in the chain.
                replayParam.setAudienceId(message.getTargetId());
                replayParam.setSpeakerId(message.getSenderId());
                chatCreation = api.getImBusinessChatReplay1(replayParam)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .flatMap(ProcessRestfulResultAction2.create())
                        .map(chat -> buildChatResultWithId((IMChatGetInfo) chat));
            } else {
                CreateImChatResult chatResult = new CreateImChatResult();
                chatResult.setChatId(chatId);
                // chatType is narrowed to int, and emitChatResult then emits the given ids without
                // any check.
                chatResult.setChatType((int) chatType);

                chatCreation = rx.Observable.create(subscriber -> emitChatResult(chatResult, subscriber));
            }


        } else {
            if (chatId > 0 && chatType > 0) {
                CreateImChatResult chatResult = new CreateImChatResult();
                chatResult.setChatId(chatId);
                chatResult.setChatType((int) chatType);
                // Reused ids are emitted as they are, with no request and no ChatInfoHolder event.
                chatCreation = rx.Observable.create(subscriber -> emitCreatedChat(chatResult, subscriber));
            } else {
                IMBusinessChatReplayParam replayParam = new IMBusinessChatReplayParam();
                replayParam.setAudienceId(message.getTargetId());
                replayParam.setSpeakerId(message.getSenderId());
                chatCreation = api.getImBusinessChatReplay1(replayParam)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .flatMap(ProcessRestfulResultAction4.create())
                        .map(chat -> buildEmptyChatResult((IMChatGetInfo) chat));
            }
        }
        return chatCreation;
    }

    /**
     * senderId is the user id the list was fetched for; updateChatsFromList uses it to decide
     * which side of each chat is the target.
     */
    private rx.Observable<Boolean> saveChatsAsync(final List<ImChatInfo> chats, long senderId) {
        return rx.Observable.create(subscriber -> updateChatsFromList(chats, senderId, subscriber));
    }

    // Keeps the first check's result unless its state is -1, then falls back to the second one (service 11).
    static RestfulResponse chooseServiceResponse(ServiceCheckHolder checkHolder, RestfulResponse firstResponse, RestfulResponse secondResponse) {
        // Only the first reply's state is tested, e.g. a state of 0 keeps the first reply with
        // type 1, and a state of -1 returns the second reply with type 11.
        RestfulResponse result;
        if (((ServiceCheckResult) firstResponse.getResult()).getState() != -1) {
            checkHolder.checkResult = (ServiceCheckResult) firstResponse.getResult();
            checkHolder.serviceType = 1;
            result = firstResponse;
        } else {
            checkHolder.checkResult = (ServiceCheckResult) firstResponse.getResult();
            checkHolder.serviceType = 11;
            result = secondResponse;
        }

        return result;
    }

    /**
     * Builds and saves a fresh state row on whatever scheduler subscribes; both callers observe on
     * the database scheduler first.
     */
    public rx.Observable<DBPatientServiceStateInfo> getServiceStateFromCheck(long patientId, ServiceCheckResult checkResult, int productType, int productId) {
        return rx.Observable.create(subscriber -> createServiceStateFromCheck(patientId, checkResult, productType, productId, subscriber));
    }

    /**
     * Same selection rule as chooseServiceResponse, used by getServiceState's chain: only the
     * first reply's state is tested, and -1 returns the second reply with type 11.
     */
    static RestfulResponse selectServiceResponse(final ServiceCheckHolder checkHolder, RestfulResponse firstResponse, RestfulResponse secondResponse) {
        RestfulResponse result;
        if (((ServiceCheckResult) firstResponse.getResult()).getState() != -1) {
            checkHolder.checkResult = (ServiceCheckResult) firstResponse.getResult();
            checkHolder.serviceType = 1;
            result = firstResponse;
        } else {
            checkHolder.checkResult = (ServiceCheckResult) firstResponse.getResult();
            checkHolder.serviceType = 11;
            result = secondResponse;
        }

        return result;
    }

    /**
     * Wraps saveChatsFromList, which writes a full row for each chat in the list.
     */
    private rx.Observable<Boolean> saveChats(final List<ImChatInfo> chats, long senderId) {
        return rx.Observable.create(subscriber -> saveChatsFromList(chats, senderId, subscriber));
    }

    /**
     * The Void argument lets this follow a server call in flatMap; subscribing to the result marks
     * the state Order.
     */
    static rx.Observable emitServiceState(DBPatientServiceStateInfo serviceState, Void ignored) {
        return rx.Observable.create(subscriber -> markServiceOrdered(serviceState, subscriber));
    }

    /**
     * Feeds the first page of loadChatList into the full save pass.
     */
    rx.Observable saveChatList(long userId, List chats) {
        return saveChats(chats, userId);
    }

    /**
     * The state's product type is the service type picked in the zip step (1 or 11), and its
     * product id is the check result's getWxProductId value.
     */
    rx.Observable resolveServiceStateOnRetry(long patientId, ServiceCheckHolder checkHolder, ServiceCheckResult checkResult) {
        return getServiceStateFromCheck(patientId, checkResult, checkHolder.serviceType, checkResult.getWxProductId());
    }

    /**
     * Same mapping as resolveServiceStateOnRetry, used by getServiceState's chain instead of
     * checkServiceAvailability's.
     */
    rx.Observable resolveServiceStateFromCheck(long patientId, ServiceCheckHolder checkHolder, ServiceCheckResult checkResult) {
        return getServiceStateFromCheck(patientId, checkResult, checkHolder.serviceType, checkResult.getWxProductId());
    }

    /**
     * Same steps as sendMessageToChatResult; this one serves sendUploadedMessage.
     */
    rx.Observable sendToResolvedChat(DBImMessageInfo message, DBPatientServiceStateInfo serviceState, IMChatGetInfo _chat, CreateImChatResult result) {
        message.setChatId(result.getChatId());
        message.setChatType(result.getChatType());
        return sendChatMessage(result.getChatId(), result.getChatType(), message, serviceState, _chat);
    }

    /**
     * Second request of loadChatList: it always asks from cacheIndex 0 with direction 0 for the
     * given target.
     */
    rx.Observable fetchImChatList(long targetId, Boolean refreshChat) {
        return api.getImChatList(targetId, UserRole.Doctor.code(), 1, 0L, 0);
    }

    public rx.Observable<DBPatientServiceStateInfo> getServiceState(long patientId) {
        // uid is read when the observable is built, not when it is subscribed, and each call gets
        // its own holder.
        long uid = accountManager.getUserId();
        ServiceCheckHolder checkHolder = new ServiceCheckHolder();
        return rx.Observable.create(subscriber -> checkPatientServices(patientId, uid, checkHolder, subscriber));
    }

    // Sums the unread counts of all cached chats.
    public rx.Observable<Long> loadUnreadCount() {
        // Runs on the subscribing thread and emits 0 when no cached chat has unread messages.
        return rx.Observable.create(subscriber -> sumUnreadCount(subscriber));
    }


    /**
     * Routes the message through applyServiceModify, which may accept the service application on
     * the server before emitting it.
     */
    private rx.Observable<DBImMessageInfo> prepareMessageContent(DBImMessageInfo message, DBPatientServiceStateInfo serviceState) {
        return rx.Observable.create(subscriber -> applyServiceModify(serviceState, message, subscriber));
    }

    /**
     * Service-accept step of sendUploadedMessage; it emits the message once any needed server call
     * has succeeded.
     */
    rx.Observable sendImChat(DBPatientServiceStateInfo serviceState, DBImMessageInfo message) {
        return prepareMessageContent(message, serviceState);
    }

    /**
     * Ends the getServiceState stream after its single state.
     */
    static void emitServiceInfo(rx.Subscriber subscriber, DBPatientServiceStateInfo serviceState) {
        subscriber.onNext(serviceState);
        subscriber.onCompleted();
    }

    static void emitMessage(rx.Subscriber subscriber, DBImMessageInfo message, Object ignored) {
        subscriber.onNext(message);
        subscriber.onCompleted();
    }



    /**
     * Only rows with unreadCount above 0 are read, e.g. chats with 2, 0 and 5 unread give 7, and
     * an empty table gives 0.
     */
    static void sumUnreadCount(rx.Subscriber subscriber) {
        long totalUnread = 0;
        for (DBImChatInfo chat : new com.raizlabs.android.dbflow.sql.language.Select().from(DBImChatInfo.class)
                .where(DBImChatInfo_Table.unreadCount.greaterThan(0)).queryList()) {
            totalUnread += chat.getUnreadCount();
        }
        subscriber.onNext(totalUnread);
        subscriber.onCompleted();
    }

    /**
     * Ascending order for Old picks the smallest cached cacheIndex, descending for New the
     * largest, e.g. cached 5, 9 and 12 give 5 with direction -1 for Old and 12 with direction 1
     * for New. With no cached chat the cursor is 0. All chat rows are searched, whatever targetId
     * is.
     */
    static void queryChatCacheIndex(final RefreshDirection direction, long targetId, rx.Subscriber<? super ChatQuery> subscriber) {
        boolean ascending = RefreshDirection.Old == direction;
        DBImChatInfo lastReceiveChatInfo = new com.raizlabs.android.dbflow.sql.language.Select().from(DBImChatInfo.class)
                .orderBy(DBImChatInfo_Table.cacheIndex, ascending).querySingle();
        long cacheIndex = (lastReceiveChatInfo != null) ? lastReceiveChatInfo.getCacheIndex() : 0;
        ChatQuery query = new ChatQuery();
        query.cacheIndex = cacheIndex;
        query.targetId = targetId;
        query.direction = (RefreshDirection.New == direction) ? 1 : -1;
        subscriber.onNext(query);
        subscriber.onCompleted();
    }

    /**
     * Same cursor rule, but limited to messages of this target and chat with cacheIndex above 0,
     * so rows with index 0 or less never move the cursor; the query itself is updated and emitted.
     */
    static void queryMessageCacheIndex(final RefreshDirection direction, MessageQuery query, rx.Subscriber<? super MessageQuery> subscriber) {
        boolean ascending = RefreshDirection.Old == direction;
        DBImMessageInfo lastReceiveMessage = new com.raizlabs.android.dbflow.sql.language.Select().from(DBImMessageInfo.class)
                .where(DBImMessageInfo_Table.cacheIndex.greaterThan(0L))
                .and(DBImMessageInfo_Table.targetId.eq(query.targetId))
                .and(DBImMessageInfo_Table.chatId.eq(query.chatId))
                .orderBy(DBImMessageInfo_Table.cacheIndex, ascending)
                .querySingle();
        long cacheIndex = (lastReceiveMessage != null) ? lastReceiveMessage.getCacheIndex() : 0;
        query.cacheIndex = cacheIndex;
        query.direction = (RefreshDirection.New == direction) ? 1 : -1;
        subscriber.onNext(query);
        subscriber.onCompleted();
    }

    /**
     * Uses every cursor field on the query, so it must run after fillChatIds and loadMessagePage
     * have filled them.
     */
    rx.Observable fetchImMessageList(MessageQuery query) {
        return api.getImMessageList(query.userId, UserRole.Doctor.code(), query.chatId, query.chatType, query.cacheIndex, query.direction);
    }

    /**
     * Saving happens on whatever scheduler subscribes; the send chains switch to the database
     * executor before calling this.
     */
    rx.Observable<DBImMessageInfo> saveMessage(DBImMessageInfo message) {
        return rx.Observable.create(subscriber -> saveMessage(message, subscriber));
    }

    /**
     * DBFlow save inserts or updates the row, so saving again after a status or content change
     * rewrites the same message; each save posts a LongValueWrapper with the target id.
     */
    static void saveMessage(DBImMessageInfo message, rx.Subscriber<? super DBImMessageInfo> subscriber) {
        message.save();
        EventBus.getDefault().post(new com.pelnerio.doctor.event.LongValueWrapper(message.getTargetId()));
        subscriber.onNext(message);
        subscriber.onCompleted();
    }

    /**
     * Wraps saveImMessages with the target and role the page was fetched for.
     */
    private rx.Observable<Boolean> saveMessages(final List<ImMessageInfo> messages, long targetId, UserRole userRole) {
        return rx.Observable.create(subscriber -> saveImMessages(messages, targetId, userRole, subscriber));
    }

    /**
     * Last step of loadMessageHistory; its Boolean is what that method emits.
     */
    rx.Observable saveMessageList(long targetId, UserRole userRole, List messages) {
        return saveMessages(messages, targetId, userRole);
    }

    /**
     * Failure path of sendUploadedMessage, with the same steps as onSendFailed.
     */
    void reportSendFailure(DBImMessageInfo message, Throwable throwable) {
        Log.e("chatrepo", "发送失败", throwable);
        message.setStatus(DBImMessageInfo.STATUS_FAILED);
        saveMessage(message)
                .subscribeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .subscribe();
    }

    /**
     * Emits a single null and does not call onCompleted; applyServiceModify reacts to that onNext
     * by emitting the message and completing its own subscriber.
     */
    static void markServiceOrdered(DBPatientServiceStateInfo serviceState, rx.Subscriber subscriber) {
        serviceState.setState(DBPatientServiceStateInfo.State.Order);
        serviceState.save();
        EventBus.getDefault().post(new com.pelnerio.doctor.event.ServiceStateHolder(serviceState));
        Log.i("chatrepo", "----");
        subscriber.onNext(null);
    }

    /**
     * Posts the state so listeners refresh; checkServiceAvailability uses it because it has no
     * caller stream to return the state to.
     */
    static void postServiceChanged(DBPatientServiceStateInfo serviceState) {
        EventBus.getDefault().post(new com.pelnerio.doctor.event.ServiceStateHolder(serviceState));
    }

    /**
     * Success path of sendUploadedMessage, with the same steps as onSendSucceeded.
     */
    void markSendSucceeded(DBImMessageInfo message, Void result) {
        message.setStatus(DBImMessageInfo.STATUS_NORMAL);
        saveMessage(message)
                .subscribeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .subscribe();
        EventBus.getDefault().post(new com.pelnerio.doctor.event.LongValueHolder(message.getTargetId()));
    }

    /**
     * Pages the chat list from the cursor that queryChatCacheIndex found.
     */
    rx.Observable fetchChatList(ChatQuery query) {
        return api.getImChatList(query.targetId, UserRole.Doctor.code(), 1, query.cacheIndex, query.direction);
    }

    /**
     * Writes a full row per chat, where save inserts new ids and overwrites existing ones; emits
     * true when at least one chat was given and false for a null or empty list.
     */
    static void saveChatsFromList(List<ImChatInfo> chats, final long _targetId, rx.Subscriber subscriber) {
        if (chats != null && chats.size() > 0) {
            for (ImChatInfo chatInfo : chats) {
                DBImChatInfo dbChatInfo = new DBImChatInfo();
                dbChatInfo.setId(chatInfo.getId());
                dbChatInfo.setType(chatInfo.getType());
                dbChatInfo.setCacheIndex(chatInfo.getCacheIndex());
                dbChatInfo.setTitle(chatInfo.getTitle());
                dbChatInfo.setContent(chatInfo.getContent());
                dbChatInfo.setIconUrl(chatInfo.getIconUrl());
                dbChatInfo.setModifyTime(chatInfo.getModifyTime());
                dbChatInfo.setUnreadCount(chatInfo.getUnreadCount());

                // The target is the other party: a patient-to-doctor chat uses the sender,
                // doctor-to-patient uses the receiver, and any other pair takes whichever side is
                // not _targetId, e.g. _targetId 7 with receiver 9 takes 9, and with receiver 7
                // takes the sender.
                long targetId;
                UserRole userRole;
                if (chatInfo.getReceiverRole() == UserRole.Doctor && chatInfo.getSenderRole() == UserRole.Patient) {
                    targetId = chatInfo.getSenderId();
                    userRole = chatInfo.getSenderRole();
                } else if (chatInfo.getReceiverRole() == UserRole.Patient && chatInfo.getSenderRole() == UserRole.Doctor) {
                    targetId = chatInfo.getReceiverId();
                    userRole = chatInfo.getReceiverRole();
                } else if (chatInfo.getReceiverId() != _targetId) {
                    targetId = chatInfo.getReceiverId();
                    userRole = chatInfo.getReceiverRole();
                } else {
                    targetId = chatInfo.getSenderId();
                    userRole = chatInfo.getSenderRole();
                }

                dbChatInfo.setTargetId(targetId);
                dbChatInfo.setTargetRole(userRole);
                dbChatInfo.setInhospitalState(chatInfo.getInhospitalState());
                dbChatInfo.setOutPatientFlag(chatInfo.getOutPatientFlag());
                dbChatInfo.setWeixinFlag(chatInfo.getWeixinFlag());
                dbChatInfo.setIsVip(chatInfo.getIsVip());
                dbChatInfo.setVipFlag(chatInfo.getVipFlag());
                dbChatInfo.setPeriodFeeType(chatInfo.getPeriodFeeType());
                dbChatInfo.save();

            }
            subscriber.onNext(true);
        } else {
            subscriber.onNext(false);
        }
        subscriber.onCompleted();
    }

    // Updates the patient flags of already cached chats, then posts a refresh event.
    static void updateChatsFromList(List<ImChatInfo> chats, final long _targetId, rx.Subscriber subscriber) {
        // A null or empty list emits false, yet the EmptyEvent below is still posted.
        if (chats != null && chats.size() > 0) {
            for (ImChatInfo chatInfo : chats) {
                long targetId;
                UserRole userRole;
                // Same target rule as saveChatsFromList.
                if (chatInfo.getReceiverRole() == UserRole.Doctor && chatInfo.getSenderRole() == UserRole.Patient) {
                    targetId = chatInfo.getSenderId();
                    userRole = chatInfo.getSenderRole();
                } else if (chatInfo.getReceiverRole() == UserRole.Patient && chatInfo.getSenderRole() == UserRole.Doctor) {
                    targetId = chatInfo.getReceiverId();
                    userRole = chatInfo.getReceiverRole();
                } else if (chatInfo.getReceiverId() != _targetId) {
                    targetId = chatInfo.getReceiverId();
                    userRole = chatInfo.getReceiverRole();
                } else {
                    targetId = chatInfo.getSenderId();
                    userRole = chatInfo.getSenderRole();
                }
                // Rows are matched by targetId alone, so every cached chat with that target gets
                // these flags, while chats not cached yet are not inserted.
                com.raizlabs.android.dbflow.sql.language.SQLite.update(DBImChatInfo.class)
                        .set(DBImChatInfo_Table.vipFlag.is(chatInfo.getVipFlag()),
                                DBImChatInfo_Table.periodFeeType.is(chatInfo.getPeriodFeeType()),
                                DBImChatInfo_Table.inhospitalState.is(chatInfo.getInhospitalState()),
                                DBImChatInfo_Table.outPatientFlag.is(chatInfo.getOutPatientFlag()),
                                DBImChatInfo_Table.weixinFlag.is(chatInfo.getWeixinFlag()),
                                DBImChatInfo_Table.isVip.is(chatInfo.getIsVip()))
                        .where(DBImChatInfo_Table.targetId.is(targetId))
                        .execute();
            }
            subscriber.onNext(true);
        } else {
            subscriber.onNext(false);
        }
        subscriber.onCompleted();
        // Posted after onCompleted, so it arrives once the Boolean has been delivered.
        EventBus.getDefault().post(new com.pelnerio.doctor.event.EmptyEvent());
    }

    /**
     * Emits the same message object after uploadMessageContent has filled its content.
     */
    rx.Observable<DBImMessageInfo> saveMessageFromTemplate(final DBImMessageInfo template) {
        return rx.Observable.create(subscriber -> uploadMessageContent(template, subscriber));
    }

    /**
     * Sorted by sendTime, then by row _id, so messages with equal times keep their insert order.
     */
    static rx.Observable queryMessages(long targetId, long chatId) {
        // The whole list is emitted as a single item.
        return rx.Observable.just((Object) new com.raizlabs.android.dbflow.sql.language.Select().from(DBImMessageInfo.class)
                .where(DBImMessageInfo_Table.targetId.eq(targetId))
                .and(DBImMessageInfo_Table.chatId.eq(chatId))
                .orderBy(DBImMessageInfo_Table.sendTime, true)
                .orderBy(DBImMessageInfo_Table._id, true)
                .queryList());
    }

    /**
     * Used by sendMessage to set the sender before the first save, with the same copy rules as
     * chooseFillSenderProfile.
     */
    static DBImMessageInfo fillSenderInfo(DBImMessageInfo message, UserInfo userInfo) {
        UserProfile profile = userInfo.getUserProfile();
        message.setSenderId(profile.getId());
        if (message.getSendTime() == null) {
            message.setSendTime(new Date());
        }
        message.setSenderName(profile.getTrueName());
        message.setSenderHeaderUrl(profile.getUserPictureUrl());
        return message;
    }

    /**
     * State and message come from the server check, while product type and product id are passed
     * in by the caller; the row is saved before it is emitted.
     */
    static void createServiceStateFromCheck(long patientId, ServiceCheckResult checkResult, int productType, int wxProductId, rx.Subscriber<? super DBPatientServiceStateInfo> subscriber) {
        DBPatientServiceStateInfo serviceState = new DBPatientServiceStateInfo();
        serviceState.setPatientId(patientId);
        serviceState.setProductApplyId(checkResult.getProductApplyId());
        serviceState.setState(checkResult.getState());
        serviceState.setMessage(checkResult.getMessage());
        serviceState.setProductType(productType);
        serviceState.setProductId(wxProductId);
        serviceState.save();
        subscriber.onNext(serviceState);
        subscriber.onCompleted();
    }

    /**
     * Emits the first matching row and completes; no row, or any query error, completes with
     * nothing emitted, so subscribers must expect an empty stream rather than an error.
     */
    static void queryServiceState(long patientId, rx.Subscriber<? super DBPatientServiceStateInfo> subscriber) {
        try {
            List< DBPatientServiceStateInfo> lists = new com.raizlabs.android.dbflow.sql.language.Select().from(DBPatientServiceStateInfo.class)
                    .where(DBPatientServiceStateInfo_Table.patientId.is(patientId)).queryList();
            if (lists != null && lists.size() > 0) {
                subscriber.onNext(lists.get(0));
            } else {
                // This exception only routes control to the catch, which completes without
                // emitting.
                throw new Exception("");
            }
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onCompleted();
        }
    }

    /**
     * Saves a row in PreOrder with the given product fields, posts it, and emits null as a done
     * signal; no server call is made.
     */
    static void createServiceState(long patientId, int productType, String productApplyId, int productId, rx.Subscriber subscriber) {

        DBPatientServiceStateInfo serviceState = new DBPatientServiceStateInfo();
        serviceState.setPatientId(patientId);
        serviceState.setProductType(productType);
        serviceState.setState(DBPatientServiceStateInfo.State.PreOrder);
        serviceState.setProductApplyId(productApplyId);
        serviceState.setProductId(productId);
        serviceState.save();
        com.pelnerio.doctor.event.ServiceStateHolder toPostHolder = new com.pelnerio.doctor.event.ServiceStateHolder(serviceState);
        EventBus.getDefault().post(toPostHolder);

        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Emits a chat result for a business chat that already has a service id, with no server call.
     */
    static void emitChatResult(CreateImChatResult result, rx.Subscriber subscriber) {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    /**
     * Every row with this productApplyId becomes UnOrder; one row is then read back and posted,
     * and that row is null when none matched.
     */
    static void unlockServiceByApplyId(String productApplyId, rx.Subscriber subscriber) {
        com.raizlabs.android.dbflow.sql.language.SQLite.update(DBPatientServiceStateInfo.class)
                .set(DBPatientServiceStateInfo_Table.state.is(DBPatientServiceStateInfo.State.UnOrder))
                .where(DBPatientServiceStateInfo_Table.productApplyId.eq(productApplyId))
                .execute();
        DBPatientServiceStateInfo serviceState = new com.raizlabs.android.dbflow.sql.language.Select()
                .from(DBPatientServiceStateInfo.class)
                .where(DBPatientServiceStateInfo_Table.productApplyId.eq(productApplyId))
                .querySingle();
        com.pelnerio.doctor.event.ServiceStateHolder holder = new com.pelnerio.doctor.event.ServiceStateHolder(serviceState);
        EventBus.getDefault().post(holder);
        subscriber.onNext(null);
        subscriber.onCompleted();
    }


    /**
     * Copies the ids and posts a ChatInfoHolder unless businessId is above 1 with no sender, e.g.
     * businessId 1 always posts, while businessId 2 posts only when getImSender is set.
     */
    static CreateImChatResult buildChatResult(IMChatGetInfo _chat) {
        CreateImChatResult result = new CreateImChatResult();
        result.setChatId(_chat.getChatId());
        result.setChatType(_chat.getChatType());
        if (_chat.getBusinessId() > 1 && _chat.getImSender() == null) {
        } else {
            EventBus.getDefault().post(new com.pelnerio.doctor.event.ChatInfoHolder(_chat));
        }
        return result;
    }

    /**
     * Same as emitChatResult; used for other chats whose ids are both positive.
     */
    static void emitCreatedChat(CreateImChatResult result, rx.Subscriber subscriber) {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    /**
     * Each server message replaces any local copy: first by uniqueId within the chat, which
     * removes a row saved locally under the same uniqueId, then by server messageId, which removes
     * a copy stored from an earlier page.
     */
    static void saveImMessages(List<ImMessageInfo> imMessageInfo, final long targetId, UserRole userRole, rx.Subscriber subscriber) {
        if (imMessageInfo != null) {
            for (ImMessageInfo imMessage : imMessageInfo) {
                final String uniqueId = imMessage.getUniqueId();
                // Messages with a null or empty uniqueId skip the first delete.
                if (!TextUtils.isEmpty(uniqueId)) {
                    new com.raizlabs.android.dbflow.sql.language.Delete().from(DBImMessageInfo.class)
                            .where(DBImMessageInfo_Table.uniqueId.eq(uniqueId))
                            .and(DBImMessageInfo_Table.chatId.eq(imMessage.getChatId()))
                            .execute();
                }

                new com.raizlabs.android.dbflow.sql.language.Delete().from(DBImMessageInfo.class)
                        .where(DBImMessageInfo_Table.messageId.eq(imMessage.getId()))
                        .and(DBImMessageInfo_Table.chatId.eq(imMessage.getChatId()))
                        .execute();
                DBImMessageInfo dbMessage = new DBImMessageInfo();
                dbMessage.setTargetId(targetId);
                dbMessage.setTargetRole(userRole);
                dbMessage.setMessageId(imMessage.getId());
                dbMessage.setStatus(DBImMessageInfo.STATUS_NORMAL);
                dbMessage.setContentType(imMessage.getContentType());
                dbMessage.setContent(imMessage.getContent());
                dbMessage.setUniqueId(imMessage.getUniqueId());
                dbMessage.setCacheIndex(imMessage.getCacheIndex());
                dbMessage.setSendTime(imMessage.getSendTime());
                ImSender imSender = imMessage.getImSender();
                // The sender id, role, name, avatar and rank all come from the embedded ImSender.
                dbMessage.setSenderId(imSender.getId());

                dbMessage.setUserRole(imSender.getRole());
                dbMessage.setSenderName(imSender.getName());
                dbMessage.setSenderHeaderUrl(imSender.getHeadUrl());
                dbMessage.setRankName(imSender.getRankName());
                dbMessage.setChatId(imMessage.getChatId());
                // The chat type arrives as a string, and a non-numeric value makes parseInt throw
                // NumberFormatException.
                dbMessage.setChatType(Integer.parseInt(imMessage.getChatType()));
                dbMessage.save();
            }
        }
        // The event and true are emitted even for a null list.
        EventBus.getDefault().post(new com.pelnerio.doctor.event.LongValueWrapper(targetId));
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

    /**
     * Updates local state only, via unlockServiceByApplyId, and emits null when done.
     */
    public rx.Observable<Void> markServiceUnordered(String productApplyId) {
        return rx.Observable.create(subscriber -> unlockServiceByApplyId(productApplyId, subscriber));
    }

    public rx.Observable<Void> preOrderService(String productApplyId, int productType, long patientId, int productId) {
        return rx.Observable.create(subscriber -> createServiceState(patientId, productType, productApplyId, productId, subscriber));
    }

    /**
     * Builds an image message from the file path and picks the send path: businessId 2 or 3, or a
     * non-PicAndText state, uses sendMessage, while a PicAndText state or no state uses
     * sendUploadedMessage, which may also accept the service application.
     */
    public void sendImageMessage(long targetId, UserRole userRole, File file, DBPatientServiceStateInfo serviceState, long chatId, long chatType, IMChatGetInfo _chat) {
        DBImMessageInfo message = new DBImMessageInfo();
        message.setTargetId(targetId);
        message.setTargetRole(userRole);
        message.setContentType(ImContentType.Image);
        message.setLocalFile(file.getAbsolutePath());
        if (_chat.getBusinessId() == 2
                || _chat.getBusinessId() == 3) {
            sendMessage(message, serviceState, chatId, chatType, _chat);
        } else {
            if (serviceState != null) {
                if (serviceState.getProductType() == DBPatientServiceStateInfo.ProductType.PicAndText) {
                    sendUploadedMessage(message, serviceState, chatId, chatType, _chat);
                } else {
                    sendMessage(message, serviceState, chatId, chatType, _chat);
                }
            } else {
                sendUploadedMessage(message, serviceState, chatId, chatType, _chat);
            }
        }
    }

    /**
     * Same path choice as sendImageMessage; the text is stored as content, so uploadMessageContent
     * passes it through unchanged.
     */
    public void sendTextMessage(long targetId, UserRole userRole, String textMessage, DBPatientServiceStateInfo serviceState, long chatId, long chatType, IMChatGetInfo _chat) {
        DBImMessageInfo message = new DBImMessageInfo();
        message.setTargetId(targetId);
        message.setTargetRole(userRole);
        message.setContentType(ImContentType.Text);
        message.setContent(textMessage);
        if (_chat.getBusinessId() == 2
                || _chat.getBusinessId() == 3) {
            sendMessage(message, serviceState, chatId, chatType, _chat);
        } else {
            if (serviceState != null) {
                if (serviceState.getProductType() == DBPatientServiceStateInfo.ProductType.PicAndText) {
                    sendUploadedMessage(message, serviceState, chatId, chatType, _chat);
                } else {
                    sendMessage(message, serviceState, chatId, chatType, _chat);
                }
            } else {
                sendUploadedMessage(message, serviceState, chatId, chatType, _chat);
            }
        }
    }

    /**
     * Send path without the service-accept step: the message is saved as sending, saved again
     * after any upload, bound to a chat and sent, and its final status is saved by onSendSucceeded
     * or onSendFailed.
     */
    public void sendMessage(DBImMessageInfo message,
                            DBPatientServiceStateInfo serviceState,
                            long chatId,
                            long chatType,
                            IMChatGetInfo _chat) {
        message.setStatus(DBImMessageInfo.STATUS_SENDING);
        // The uniqueId is the first 20 characters of a random UUID string, that is 8 hex digits, a
        // dash, 4, a dash, 4, a dash and one more digit; saveImMessages later uses it to replace
        // the local row with the server copy.
        message.setUniqueId(UUID.randomUUID().toString().substring(0, 20));
        message.setChatId(chatId);
        message.setChatType((int) chatType);
        // The scheduler switches keep database writes on the database executor and network and
        // upload work on io.
        accountManager.getUserInfoObserver()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(userInfo -> fillSenderInfo(message, userInfo))
                .observeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .flatMap(pending -> saveMessage(pending))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(pending -> saveMessageFromTemplate(pending))
                .observeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .flatMap(uploaded -> saveMessage(uploaded))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(uploaded -> resolveChatOnRetry(chatId, chatType, _chat, uploaded))
                .flatMap(result -> sendMessageToChatResult(message, serviceState, _chat, (CreateImChatResult) result))
                .flatMap(ChatResultFunc.instance())
                .subscribe(result -> onSendSucceeded(message, (Void) result)
                        , throwable -> onSendFailed(message, (Throwable) throwable));
    }

    /**
     * Runs the same dual check as getServiceState, but posts the state on the event bus instead of
     * returning it, and errors are only printed.
     */
    public void checkServiceAvailability(long patientId) {
        long uid = accountManager.getUserId();
        final ServiceCheckHolder checkHolder = new ServiceCheckHolder();
        rx.Observable.zip(
                api.checkService(patientId, uid, 1, null),
                api.checkService(patientId, uid, 11, null),
                (first, second) -> chooseServiceResponse(checkHolder, (RestfulResponse) first, (RestfulResponse) second))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ParseResponseFunc.instance())
                .observeOn(com.pelnerio.doctor.database.DatabaseScheduler.scheduler())
                .flatMap(result -> resolveServiceStateOnRetry(patientId, checkHolder, (ServiceCheckResult) result))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(state -> postServiceChanged((DBPatientServiceStateInfo) state),
                        throwable -> ((Throwable) throwable).printStackTrace());
    }

    /**
     * Same path choice as sendImageMessage, for an audio file.
     */
    public void sendAudioMessage(long targetId, UserRole userRole, File file, DBPatientServiceStateInfo serviceState, long chatId, long chatType, IMChatGetInfo _chat) {
        DBImMessageInfo message = new DBImMessageInfo();
        message.setTargetId(targetId);
        message.setTargetRole(userRole);
        message.setContentType(ImContentType.Audio);
        message.setLocalFile(file.getAbsolutePath());
        if (_chat.getBusinessId() == 2
                || _chat.getBusinessId() == 3) {
            sendMessage(message, serviceState, chatId, chatType, _chat);
        } else {
            if (serviceState != null) {
                if (serviceState.getProductType() == DBPatientServiceStateInfo.ProductType.PicAndText) {
                    sendUploadedMessage(message, serviceState, chatId, chatType, _chat);
                } else {
                    sendMessage(message, serviceState, chatId, chatType, _chat);
                }
            } else {
                sendUploadedMessage(message, serviceState, chatId, chatType, _chat);
            }
        }
    }

    /**
     * Like sendMessage, plus a sendImChat step after the upload that accepts the service
     * application when the state is not yet Order; the chat is resolved only after that step
     * succeeds.
     */
    public void sendUploadedMessage(DBImMessageInfo message, DBPatientServiceStateInfo serviceState, long chatId, long chatType, IMChatGetInfo _chat) {
        message.setStatus(DBImMessageInfo.STATUS_SENDING);
        message.setUniqueId(UUID.randomUUID().toString().substring(0, 20));
        message.setChatId(chatId);
        message.setChatType((int) chatType);

        accountManager.getUserInfoObserver()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(userInfo -> chooseFillSenderProfile(message, userInfo))
                .observeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .flatMap(pending -> saveMessage(pending))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(pending -> saveMessageFromTemplate(pending))
                .observeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .flatMap(uploaded -> saveMessage(uploaded))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(uploaded -> sendImChat(serviceState, uploaded))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(prepared -> resolveChatBeforeSend(chatId, chatType, _chat, (DBImMessageInfo) prepared))
                .flatMap(result -> sendToResolvedChat(message, serviceState, _chat, (CreateImChatResult) result))
                .flatMap(ProcessRestfulResultAction.create())
                .subscribe(result -> markSendSucceeded(message, (Void) result), throwable -> reportSendFailure(message, (Throwable) throwable));
    }

    /**
     * Resolves the chat for the current account and fills the query with the user id and the chat
     * id and type. It then reads the cache cursor, fetches that page, and saves it under targetId,
     * which is the patient id here. The Boolean is the result of that save.
     */
    public rx.Observable<Boolean> loadMessageHistory(final RefreshDirection direction, final long targetId, final UserRole userRole, final long businessId, final long serviceId, final IMChatGetInfo _chat) {
        // One query object is filled in by several steps below, so their order matters: the chat
        // ids must be set before the cursor is read and the page is fetched.
        final MessageQuery query = new MessageQuery();
        query.targetId = targetId;
        return accountManager.getUserIdObserver()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(currentUserId -> fetchChatInfoForUser(query, targetId, userRole, businessId, serviceId, _chat, currentUserId))
                .map(result -> fillChatIds(query, (CreateImChatResult) result))
                .observeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .flatMap(messageQuery -> loadMessagePage(direction, (MessageQuery) messageQuery))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(messageQuery -> fetchImMessageList((MessageQuery) messageQuery))
                .flatMap(ProcessRestfulResultAction5.create())
                .observeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .flatMap(messages -> saveMessageList(targetId, userRole, (List) messages));
    }

    /**
     * Two passes: the first pages from the local cursor and writes full chat rows, and the second
     * asks again from cursor 0 and only updates flags of cached chats. The emitted Boolean comes
     * from the second pass.
     */
    public rx.Observable<Boolean> loadChatList(final RefreshDirection direction, final long userId) {
        return loadChatQuery(userId, direction)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(query -> fetchChatList(query))
                .flatMap(ResponseUnwrapFunc2.instance())
                .observeOn(rx.schedulers.Schedulers.from(com.pelnerio.doctor.database.DatabaseScheduler.getExecutor()))
                .flatMap(chats -> saveChatList(userId, (List) chats))
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(saved -> fetchImChatList(userId, (Boolean) saved))
                .flatMap(ProcessRestfulResultAction3.create())
                .flatMap(chats -> saveChatListAsync(userId, (List) chats));
    }

    /**
     * senderId becomes the target id of the chat query.
     */
    private rx.Observable<ChatQuery> loadChatQuery(long senderId, RefreshDirection direction) {
        return rx.Observable.create(subscriber -> queryChatCacheIndex(direction, senderId, subscriber));
    }

    /**
     * Reads the cursor on whatever scheduler subscribes; loadMessageHistory switches to the
     * database executor before this step.
     */
    rx.Observable<MessageQuery> loadMessagePage(final RefreshDirection direction, final MessageQuery query) {
        return loadMessageQuery(query, direction);
    }

    private rx.Observable<MessageQuery> loadMessageQuery(MessageQuery query, RefreshDirection direction) {
        return rx.Observable.create(subscriber -> queryMessageCacheIndex(direction, query, subscriber));
    }


}
