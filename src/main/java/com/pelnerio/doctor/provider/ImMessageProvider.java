/*
 * Keeps a local DBFlow cache of the doctor's IM chat list, per-conversation messages and patient
 * service states in step with the REST API, and sends text, image and audio messages. Refresh
 * methods read a cacheIndex boundary from the database, fetch the next page from the server, turn
 * any non-Ok result code into a DoctorException, and write rows back. They hop between the io
 * scheduler for network calls and the database executor for writes. Sending saves the message
 * locally first, uploads any file, may accept the patient's service, resolves the chat, posts the
 * message, then saves the final status. Changes are announced on EventBus so screens can reload
 * from the database.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.common.utils.AudioUtils;
import com.pelnerio.common.util.BitmapUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBImChatInfoListChangedEvent;
import com.pelnerio.doctor.event.DBImPatientMessageInfoEvent;
import com.pelnerio.doctor.event.DBPatientServiceStateEvent;
import com.pelnerio.doctor.exception.DoctorException;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.model.DBImMessageInfo_Table;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo;
import com.pelnerio.doctor.model.DBPatientServiceStateInfo_Table;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.CreateImChatParam;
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
import com.pelnerio.doctor.restful.model.ServiceSubscriptionInfo;
import com.pelnerio.doctor.restful.model.UploadFileInfo;
import com.pelnerio.doctor.restful.model.UploadFileResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.upload.UploadAudioRequest;
import com.pelnerio.doctor.upload.UploadImageRequest;
import com.pelnerio.doctor.upload.UploadManager;
import com.pelnerio.doctor.upload.UploadRequest;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 和im消息相关的数据处理
 *
 * @see #getUnReadMessageCountObservable()
 * @see #refreshImChatList(RefreshDirection, long)
 * @see #getServiceStateFromDB(long)
 * @see #checkServiceState(long)
 * @see #getMessageListFromDB(long)
 * @see #refreshMessageData(RefreshDirection, long, UserRole)
 * @see #sendText(long, UserRole, String, DBPatientServiceStateInfo)
 * @see #sendImage(long, UserRole, File, DBPatientServiceStateInfo)
 * @see #sendVoice(long, UserRole, File, DBPatientServiceStateInfo)
 */
@Singleton
public class ImMessageProvider {

    /**
     * Injected REST client behind every server call in this class; being field-injected, it is
     * filled only after the constructor has run.
     */
    @Inject
    ApiService mApiService;

    /**
     * Supplies the current doctor's user id and profile as observables; refresh and send pipelines
     * start from these.
     */
    @Inject
    DoctorAccountManger mDoctorAccountManger;

    /**
     * Kept only so uploadFile can write compressed images into the cache directory.
     */
    private Context mContext;
    /**
     * Performs the blocking file uploads in uploadFile; obtained from the context rather than
     * injected.
     */
    UploadManager mUploadManager;

    /**
     * Field injection of mApiService and mDoctorAccountManger happens after this constructor
     * returns, so the constructor touches only the context.
     */
    @Inject
    public ImMessageProvider(Context context) {
        mContext = context;
        mUploadManager = UploadManager.getInstance(context);
    }

    /**
     * 获取未读消息总数
     *
     * @return
     */
    public Observable<Long> getUnReadMessageCountObservable() {
        // No scheduler is set here, so the query runs on whatever thread subscribes. For example,
        // chats with unread counts 3 and 2 emit 5. With no unread rows the list is empty and 0 is
        // emitted.
        return Observable.create((Observable.OnSubscribe<Long>) subscriber -> {
            // Rows with zero unread are filtered out by the query; they would add nothing to the
            // sum anyway.
            List<DBImChatInfo> list = new Select().from(DBImChatInfo.class).where(DBImChatInfo_Table.unreadCount.greaterThan(0)).queryList();
            long count = 0;
            for (DBImChatInfo dbImChatInfo : list) {
                count += dbImChatInfo.getUnreadCount();
            }
            subscriber.onNext(count);
            subscriber.onCompleted();
        });
    }

    /**
     * 刷新im消息数据
     * <p>第一次调用的时候从头获取，本地会缓存数据
     *
     * @param refreshDirection 刷新方向
     */
    public Observable<Boolean> refreshImChatList(final RefreshDirection refreshDirection, long userId) {
        // The boundary comes from the local cache, so the first call with an empty table starts
        // from beginAt 0. The constant 1 is passed through to getImChatList unchanged.
        return getRefreshChatParam(userId, refreshDirection).
                subscribeOn(Schedulers.io()).flatMap(param -> mApiService.getImChatList(param.userId, UserRole.Doctor.code(),
                1, param.beginAt, param.pos)).
                flatMap(imChatInfoListRestfulResponse -> {
                    // A non-Ok code is thrown rather than emitted, and flatMap turns the throw
                    // into onError, which ends the whole refresh before anything is saved.
                    if (ResultCode.Ok.equals(imChatInfoListRestfulResponse.getCode())) {
                        return Observable.just(imChatInfoListRestfulResponse.getResult());
                    } else {
                        throw new DoctorException(imChatInfoListRestfulResponse.getMessage(), imChatInfoListRestfulResponse.getCode());
                    }
                })
                .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(list -> saveImChatInfoListToDB(list, userId))
                .observeOn(Schedulers.io())
                .flatMap(ignored -> mApiService.getVipPatientList(userId))
                .flatMap(listRestfulResponse -> {
                    if (ResultCode.Ok.equals(listRestfulResponse.getCode())) {
                        return Observable.just(listRestfulResponse.getResult());
                    } else {
                        throw new DoctorException(listRestfulResponse.getMessage(), listRestfulResponse.getCode());
                    }
                })
                .observeOn(DatabaseExecutorFactory.getSchedulers())
                .flatMap(this::saveChatListVipFlag);
    }

    /**
     * 更新聊天列表的VIP标识
     *
     * @param list vip列表
     */
    final Observable<Boolean> saveChatListVipFlag(List<ServiceSubscriptionInfo> list) {
        // Each subscription updates every chat row whose targetId equals the patient's user id.
        // Patients without a cached chat row are silently unmatched. A null or empty list still
        // emits true and posts the change event.
        return Observable.create(subscriber -> {
            if (list != null && list.size() > 0) {
                for (ServiceSubscriptionInfo temp : list) {
                    SQLite.update(DBImChatInfo.class).set(
                            DBImChatInfo_Table.vipFlag.is(temp.getVipFlag()),
                            DBImChatInfo_Table.periodFeeType.is(temp.getPeriodFeeType())
                    ).where(DBImChatInfo_Table.targetId.is(temp.getPatientUserId())).execute();
                }
            }
            subscriber.onNext(true);
            subscriber.onCompleted();
            // The event is posted after onCompleted, so the refresh subscriber has already been
            // notified before listeners reload the list.
            EventBus.getDefault().post(new DBImChatInfoListChangedEvent());
        });
    }

    /**
     * 保存ImChatInfo列表到数据库
     *
     * @param list   im列表
     * @param userId 当前医生账号
     * @return
     */
    private Observable<Boolean> saveImChatInfoListToDB(List<ImChatInfo> list, long userId) {
        // DBFlow's save() inserts or updates by the model's primary key, so fetching the same chat
        // again overwrites the cached row instead of duplicating it.
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            if (list != null && list.size() > 0) {
                for (ImChatInfo temp : list) {
                    DBImChatInfo dbImChatInfo = new DBImChatInfo();
                    dbImChatInfo.setId(temp.getId());
                    dbImChatInfo.setType(temp.getType());
                    dbImChatInfo.setCacheIndex(temp.getCacheIndex());
                    dbImChatInfo.setTitle(temp.getTitle());
                    dbImChatInfo.setContent(temp.getContent());
                    dbImChatInfo.setIconUrl(temp.getIconUrl());
                    dbImChatInfo.setModifyTime(temp.getModifyTime());
                    dbImChatInfo.setUnreadCount(temp.getUnreadCount());

                    long targetId;
                    UserRole targetRole;
                    // The stored target is the counterpart, never the doctor. With userId 10, a
                    // chat whose receiver is 42 stores target 42 with the receiver role. A chat
                    // whose receiver is 10 and sender 42 stores target 42 with the sender role.
                    if (temp.getReceiverId() != userId) {
                        targetId = temp.getReceiverId();
                        targetRole = temp.getReceiverRole();
                    } else {
                        targetId = temp.getSenderId();
                        targetRole = temp.getSenderRole();
                    }
                    dbImChatInfo.setTargetId(targetId);
                    dbImChatInfo.setTargetRole(targetRole);
                    dbImChatInfo.save();
                }
                // Emits true only when at least one row was written, and false for a null or empty
                // page.
                subscriber.onNext(true);
            } else {
                subscriber.onNext(false);
            }
            subscriber.onCompleted();
        });
    }

    /**
     * 获取刷新数据的参数
     * <p>1 查找数据库，如果无数据 beginAt传0
     * <p>2 有数据 按方向找到cacheIndex最大（或者最小）的一条数据，beginAt传它的cacheIndex
     * <p>3 New方向 pos 1，否则 pos -1
     *
     * @param direction 更新方向 新-老
     * @return
     */
    private Observable<RefreshParam> getRefreshChatParam(final long userId, final RefreshDirection direction) {
        // Picks the paging boundary from the cached chat rows. Given cacheIndex values 5, 9 and
        // 14, New sorts descending and yields beginAt 14 with pos 1. Old sorts ascending and
        // yields beginAt 5 with pos -1.
        return Observable.create((Observable.OnSubscribe<RefreshParam>) subscriber -> {
            boolean isAsc = false;
            if (RefreshDirection.Old == direction) {
                isAsc = true;
            }
            // The query has no where clause, so every cached chat row is considered when choosing
            // the boundary.
            DBImChatInfo oldItem = new Select().from(DBImChatInfo.class).orderBy(DBImChatInfo_Table.cacheIndex, isAsc).querySingle();

            long beginAt = 0;
            // With an empty table querySingle gives null, and beginAt stays 0 so the server
            // returns its first page.
            if (oldItem != null) {
                beginAt = oldItem.getCacheIndex();
            }

            RefreshParam refreshParam = new RefreshParam();
            refreshParam.beginAt = beginAt;
            refreshParam.userId = userId;
            refreshParam.pos = RefreshDirection.New == direction ? 1 : -1;
            subscriber.onNext(refreshParam);
            subscriber.onCompleted();
        });
    }

    /**
     * 检查服务状态
     *
     * @param targetId 目标患者id
     */
    public void checkServiceState(long targetId) {
        // Fire-and-forget. The outcome reaches callers only as a DBPatientServiceStateEvent
        // carrying the saved row, and failures are merely printed. The constants 1 and null are
        // passed through to checkService as they stand.
        mDoctorAccountManger.getUserIdObserver().subscribeOn(Schedulers.io())
                .flatMap(userId -> mApiService.checkService(targetId, userId, 1, null))
                .flatMap(serviceCheckResultRestfulResponse -> {
                    if (ResultCode.Ok.equals(serviceCheckResultRestfulResponse.getCode())) {
                        return Observable.just(serviceCheckResultRestfulResponse.getResult());
                    } else {
                        throw new DoctorException(serviceCheckResultRestfulResponse.getMessage(), serviceCheckResultRestfulResponse.getCode());
                    }
                }).observeOn(DatabaseExecutorFactory.getSchedulers())
                .flatMap(result -> saveServiceState(targetId, result))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceStateInfo -> EventBus.getDefault().post(new DBPatientServiceStateEvent(serviceStateInfo)), Throwable::printStackTrace);
    }

    /**
     * 从数据库中拿服务状态数据
     *
     * @param targetId 目标id
     * @return
     */
    public Observable<DBPatientServiceStateInfo> getServiceStateFromDB(final long targetId) {
        // Only the first matching row is emitted. A patient with no stored state produces onError
        // with a RuntimeException instead of an empty result, so callers must treat that error as
        // "not yet known".
        Observable<DBPatientServiceStateInfo> observable = Observable.create(subscriber -> {
            List<DBPatientServiceStateInfo> list = new Select().from(DBPatientServiceStateInfo.class).where(DBPatientServiceStateInfo_Table.patientId.is(targetId)).queryList();
            if (list != null && list.size() > 0) {
                subscriber.onNext(list.get(0));
                subscriber.onCompleted();
            } else {
                subscriber.onError(new RuntimeException("no recode in database!"));
            }
        });
        // Subscription is moved to the database scheduler here, so callers may subscribe from any
        // thread.
        return observable.subscribeOn(DatabaseExecutorFactory.getSchedulers());
    }

    /**
     * 修改数据库中的状态数据
     *
     * @param productApplyId productApplyId 用此id当成唯一识别符
     */
    public Observable<Void> modifyServiceState(String productApplyId) {
        // Runs on the subscribing thread. All rows with this productApplyId are set to UnOrder,
        // then one is re-read to carry in the event. If none match, querySingle returns null and
        // the event holds null. A single null value is emitted in place of Void.
        return Observable.create(subscriber -> {
            SQLite.update(DBPatientServiceStateInfo.class).set(
                    DBPatientServiceStateInfo_Table.state.is(DBPatientServiceStateInfo.State.UnOrder)).
                    where(DBPatientServiceStateInfo_Table.productApplyId.eq(productApplyId)).execute();

            DBPatientServiceStateInfo dbPatientServiceStateInfo = new Select().from(DBPatientServiceStateInfo.class)
                    .where(DBPatientServiceStateInfo_Table.productApplyId.eq(productApplyId)).querySingle();

            DBPatientServiceStateEvent event = new DBPatientServiceStateEvent(dbPatientServiceStateInfo);
            EventBus.getDefault().post(event);

            subscriber.onNext(null);
            subscriber.onCompleted();
        });
    }

    /**
     * 保存服务状态到数据库中
     *
     * @param targetId 目标id
     * @param result   服务状态数据
     */
    private Observable<DBPatientServiceStateInfo> saveServiceState(final long targetId, final ServiceCheckResult result) {
        // Builds a fresh model from the server check and saves it. Whether it replaces an older
        // row for the patient depends on the model's primary key. The saved object is emitted so
        // checkServiceState can post it.
        return Observable.create(subscriber -> {
            DBPatientServiceStateInfo serviceStateInfo = new DBPatientServiceStateInfo();
            serviceStateInfo.setPatientId(targetId);
            serviceStateInfo.setProductApplyId(result.getProductApplyId());
            serviceStateInfo.setState(result.getState());
            serviceStateInfo.setMessage(result.getMessage());
            serviceStateInfo.save();

            subscriber.onNext(serviceStateInfo);
            subscriber.onCompleted();
        });
    }

    /**
     * 发送文字消息
     *
     * @param receiverId 接受者userId
     * @param text       文本
     */
    public void sendText(long receiverId, UserRole userRole, String text, @Nullable DBPatientServiceStateInfo patientServiceStateInfo) {
        // Text goes straight into content. Because content is non-empty, uploadFile passes the
        // message through without uploading.
        DBImMessageInfo imPatientMessageInfo = new DBImMessageInfo();
        imPatientMessageInfo.setTargetId(receiverId);
        imPatientMessageInfo.setTargetRole(userRole);
        imPatientMessageInfo.setContentType(ImContentType.Text);
        imPatientMessageInfo.setContent(text);

        sendMessage(imPatientMessageInfo, patientServiceStateInfo);
    }

    /**
     * 发送图片消息
     *
     * @param receiverId 接受者userId
     * @param file       图片文件
     */
    public void sendImage(long receiverId, UserRole userRole, File file, @Nullable DBPatientServiceStateInfo patientServiceStateInfo) {
        // Content stays empty and only the local path is set, which is what makes uploadFile
        // upload and compress the picture. The file must be non-null, since getAbsolutePath is
        // called on it.
        DBImMessageInfo imPatientMessageInfo = new DBImMessageInfo();
        imPatientMessageInfo.setTargetId(receiverId);
        imPatientMessageInfo.setTargetRole(userRole);
        imPatientMessageInfo.setContentType(ImContentType.Image);
        imPatientMessageInfo.setLocalFile(file.getAbsolutePath());

        sendMessage(imPatientMessageInfo, patientServiceStateInfo);
    }

    /**
     * 发送语音消息
     *
     * @param receiverId 接受者userId
     * @param file       音频文件
     */
    public void sendVoice(long receiverId, UserRole userRole, File file, @Nullable DBPatientServiceStateInfo patientServiceStateInfo) {
        // As with images, an empty content field triggers upload. uploadFile later reads the AMR
        // duration from this same path.
        DBImMessageInfo imPatientMessageInfo = new DBImMessageInfo();
        imPatientMessageInfo.setTargetId(receiverId);
        imPatientMessageInfo.setTargetRole(userRole);
        imPatientMessageInfo.setContentType(ImContentType.Audio);
        imPatientMessageInfo.setLocalFile(file.getAbsolutePath());

        sendMessage(imPatientMessageInfo, patientServiceStateInfo);
    }

    /**
     * 查询针对userId的消息列表
     *
     * @param targetId 接受者id
     * @return
     */
    public Observable<List<DBImMessageInfo>> getMessageListFromDB(long targetId) {
        // defer makes the query run anew at each subscription, on the subscriber's thread. Rows
        // are ordered by sendTime ascending, with _id breaking ties between messages that share
        // the same send time.
        return Observable.defer(() -> Observable.just(new Select().from(DBImMessageInfo.class).
                where(DBImMessageInfo_Table.targetId.eq(targetId)).
                orderBy(DBImMessageInfo_Table.sendTime, true).
                orderBy(DBImMessageInfo_Table._id, true).queryList())
        );
    }

    /**
     * 刷新数据 从服务器请求数据 并保存到本地
     *
     * @param refreshDirection 刷新方向
     * @param receiveId        接受者id
     * @param userRole         接受者角色
     * @return
     */
    public Observable<Boolean> refreshMessageData(RefreshDirection refreshDirection, long receiveId, UserRole userRole) {
        // One mutable parameter object is filled step by step: userId, then chatId and chatType,
        // then beginAt and pos. Resubscribing the returned Observable reuses and overwrites this
        // same instance.
        final RefreshMessageParam refreshMessageParam = new RefreshMessageParam();
        refreshMessageParam.receiveId = receiveId;

        // 当前登陆用户id
        return mDoctorAccountManger.getUserIdObserver().subscribeOn(Schedulers.io()).
                flatMap(userId -> {
                    refreshMessageParam.userId = userId;
                    // The chat between the doctor and this receiver is obtained through
                    // createImChat. Its result supplies the chatId and chatType needed to page
                    // messages.
                    return createImChatInfoObservable(userId, receiveId, userRole);
                }).flatMap(imChatInfoResultResponse -> {
            if (ResultCode.Ok.equals(imChatInfoResultResponse.getCode())) {
                return Observable.just(imChatInfoResultResponse.getResult());
            } else {
                throw new DoctorException(imChatInfoResultResponse.getMessage(), imChatInfoResultResponse.getCode());
            }
        }).map(data -> {
            refreshMessageParam.chatId = data.getChatId();
            refreshMessageParam.chatType = data.getChatType();
            return refreshMessageParam;
        }).observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(param -> getBeginAtFromDB(param, refreshDirection))
                .observeOn(Schedulers.io())
                .flatMap(param -> mApiService.getImMessageList(param.userId, UserRole.Doctor.code(),
                        param.chatId, param.chatType, param.beginAt, param.pos)).flatMap(response ->
                {
                    if (ResultCode.Ok.equals(response.getCode())) {
                        return Observable.just(response.getResult());
                    } else {
                        throw new DoctorException(response.getMessage(), response.getCode());
                    }
                }).observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(imMessageInfos -> saveImPatientMessageInfos(imMessageInfos, receiveId, userRole));
    }

    /**
     * 从数据库中获取 beginAt
     *
     * @param param            请求参数
     * @param refreshDirection 刷新方向
     * @return
     */
    private Observable<RefreshMessageParam> getBeginAtFromDB(final RefreshMessageParam param, final RefreshDirection refreshDirection) {
        // The boundary is limited to this conversation, and rows with cacheIndex 0 are skipped.
        // Given rows 0, 30 and 45, New yields beginAt 45 with pos 1. Old yields 30 rather than 0,
        // with pos -1. No qualifying row gives beginAt 0.
        return Observable.create((Observable.OnSubscribe<RefreshMessageParam>) subscriber -> {
            boolean isAsc = false;
            if (RefreshDirection.Old == refreshDirection) {
                isAsc = true;
            }
            // 数据cacheIndex可能为0 这边不取
            DBImMessageInfo oldItem = new Select().from(DBImMessageInfo.class).
                    where(DBImMessageInfo_Table.cacheIndex.isNot(0L)).
                    and(DBImMessageInfo_Table.targetId.eq(param.receiveId)).
                    orderBy(DBImMessageInfo_Table.cacheIndex, isAsc).querySingle();

            long beginAt = 0;
            if (oldItem != null) {
                beginAt = oldItem.getCacheIndex();
            }
            param.beginAt = beginAt;
            param.pos = RefreshDirection.New == refreshDirection ? 1 : -1;
            subscriber.onNext(param);
            subscriber.onCompleted();
        });
    }

    /**
     * 发送一条消息～
     *
     * @param imPatientMessageInfo 待发送的消息
     */
    public void sendMessage(DBImMessageInfo imPatientMessageInfo, @Nullable DBPatientServiceStateInfo patientServiceStateInfo) {
        // 设置发送中
        imPatientMessageInfo.setStatus(1);
        // The first 20 characters of a random UUID tag this send. The server's copy echoes the
        // tag, and saveImPatientMessageInfos then deletes the local row with the same uniqueId
        // before storing the server version.
        imPatientMessageInfo.setUniqueId(UUID.randomUUID().toString().substring(0, 20));

        // Step order matters. The first save shows the message as sending before any network work.
        // The second save persists the uploaded URL in content and the cleared local path. Any
        // failure along the way skips to the error handler, which records status 2.
        mDoctorAccountManger.getUserInfoObserver().subscribeOn(Schedulers.io()).
                map(userInfo -> {
                    UserProfile userProfile = userInfo.getUserProfile();
                    // 设置发送方用户id
                    imPatientMessageInfo.setSenderId(userProfile.getId());

                    // 如果已经设置了发送时间就用已有的
                    if (imPatientMessageInfo.getSendTime() == null) {
                        imPatientMessageInfo.setSendTime(new Date());
                    }

                    imPatientMessageInfo.setSenderName(userProfile.getTrueName());
                    imPatientMessageInfo.setSenderHeaderUrl(userProfile.getUserPictureUrl());
                    return imPatientMessageInfo;
                })
                // 将消息保存到数据库里
                .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(this::saveImPatientMessageInfo)
                // 上传数据
                .observeOn(Schedulers.io()).flatMap(this::uploadFile)
                // 将最新的消息在数据里更新喔
                .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(this::saveImPatientMessageInfo)
                .observeOn(Schedulers.io())
                // 检查状态
                .flatMap(messageInfo -> changeProductState(messageInfo, patientServiceStateInfo))
                // 获取im的chatId
                .observeOn(Schedulers.io())
                .flatMap(this::createImChatInfoObservable)
                .flatMap(response -> {
                    if (ResultCode.Ok.equals(response.getCode())) {
                        return Observable.just(response.getResult());
                    } else {
                        throw new DoctorException(response.getMessage(), response.getCode());
                    }
                })
                .flatMap(imChatInfo -> sendImMessageObservable(imChatInfo.getChatId(), imChatInfo.getChatType(), imPatientMessageInfo))
                .flatMap(response -> {
                    if (ResultCode.Ok.equals(response.getCode())) {
                        return Observable.just(response.getResult());
                    } else {
                        throw new DoctorException(response.getMessage(), response.getCode());
                    }
                })
                .subscribe(ignored -> {
                    // 发送成功
                    imPatientMessageInfo.setStatus(0);
                    saveImPatientMessageInfo(imPatientMessageInfo).subscribeOn(
                            Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor())).subscribe();
                }, throwable -> {
                    // 发送失败
                    Log.e("morn", "发送失败", throwable);
                    // Status 2 marks failure. The row, its content and its uniqueId remain in the
                    // database.
                    imPatientMessageInfo.setStatus(2);
                    saveImPatientMessageInfo(imPatientMessageInfo).subscribeOn(
                            Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor())).subscribe();
                });
    }

    /**
     * 修改服务状态标记
     *
     * @param imPatientMessageInfo       im消息数据
     * @param patientServiceStateInfo 服务状表数据
     * @return
     */
    private Observable<DBImMessageInfo> changeProductState(final DBImMessageInfo imPatientMessageInfo,
                                                           @Nullable DBPatientServiceStateInfo patientServiceStateInfo) {
        // A null state or one already at Order passes the message straight through. Otherwise the
        // server is asked to modify the service with acceptFlag 2 and this productApplyId. The
        // local row is then set to Order, saved and announced before the message continues. A
        // server error reaches subscriber.onError and stops the send.
        return Observable.create((Observable.OnSubscribe<DBImMessageInfo>) subscriber -> {
            // 有服务状态且尚未订购时 先接受服务
            if (patientServiceStateInfo != null && patientServiceStateInfo.getState() != DBPatientServiceStateInfo.State.Order) {

                ModifyProductServiceParam param = new ModifyProductServiceParam();
                param.setAcceptFlag(2);
                param.setProductApplyId(patientServiceStateInfo.getProductApplyId());

                // This inner chain is subscribed inside the outer create. The outer subscriber
                // emits only from the inner success or error callbacks.
                mApiService.modifyProductService(param)
                        .subscribeOn(Schedulers.io())
                        .flatMap(voidRestfulResponse -> {
                            if (ResultCode.Ok.equals(voidRestfulResponse.getCode())) {
                                // The Void response has no payload, so null stands as the value
                                // that lets the next flatMap run.
                                return Observable.just(null);
                            } else {
                                throw new DoctorException(voidRestfulResponse.getMessage(), voidRestfulResponse.getCode());
                            }
                        })
                        .observeOn(DatabaseExecutorFactory.getSchedulers())
                        .flatMap(ignored -> Observable.create((Observable.OnSubscribe<Object>) s -> {
                            patientServiceStateInfo.setState(DBPatientServiceStateInfo.State.Order);
                            patientServiceStateInfo.save();
                            EventBus.getDefault().post(new DBPatientServiceStateEvent(patientServiceStateInfo));
                            Log.i("morn", "----");
                            s.onNext(null);
                        }))
                        .subscribe(ignored -> {
                            subscriber.onNext(imPatientMessageInfo);
                            subscriber.onCompleted();
                        }, subscriber::onError);
            } else {
                subscriber.onNext(imPatientMessageInfo);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 保存imPatienMessageInfo
     *
     * @param messageInfo 要保存的数据
     */
    final Observable<DBImMessageInfo> saveImPatientMessageInfo(final DBImMessageInfo messageInfo) {
        // save() inserts or updates the row. The event carries the target id so only that
        // conversation's view needs to reload. Work runs on the subscribing thread, so sendMessage
        // observes on the database executor first.
        return Observable.create(subscriber -> {
            messageInfo.save();
            // 发布数据更新事件
            EventBus.getDefault().post(new DBImPatientMessageInfoEvent(messageInfo.getTargetId()));
            subscriber.onNext(messageInfo);
            subscriber.onCompleted();
        });
    }

    /**
     * 保存imPatienMessageInfo
     *
     * @param list     要保存的数据
     * @param targetId 接受者id
     * @param userRole 接受者角色
     */
    private Observable<Boolean> saveImPatientMessageInfos(List<ImMessageInfo> list, long targetId, UserRole userRole) {
        // Each server message first removes local rows sharing its uniqueId, which replaces the
        // pending copy made by sendMessage. It then removes rows with the same messageId, so
        // refetched pages don't duplicate. Finally it inserts a fresh row with status 0. A null
        // list writes nothing but still posts the event and emits true.
        return Observable.create(subscriber -> {
            if (list != null) {
                for (ImMessageInfo temp : list) {
                    String uniQueId = temp.getUniqueId();
                    // Messages without a uniqueId skip this delete and are matched only by
                    // messageId below.
                    if (!TextUtils.isEmpty(uniQueId)) {
                        // 将uniqueId相同的记录删除掉!
                        new Delete().from(DBImMessageInfo.class).
                                where(DBImMessageInfo_Table.uniqueId.eq(uniQueId)).execute();
                    }
                    new Delete().from(DBImMessageInfo.class).
                            where(DBImMessageInfo_Table.messageId.eq(temp.getId())).execute();

                    DBImMessageInfo dbInfo = new DBImMessageInfo();
                    dbInfo.setTargetId(targetId);
                    dbInfo.setTargetRole(userRole);
                    dbInfo.setMessageId(temp.getId());
                    dbInfo.setStatus(0);
                    dbInfo.setContentType(temp.getContentType());
                    dbInfo.setContent(temp.getContent());
                    dbInfo.setUniqueId(temp.getUniqueId());
                    dbInfo.setCacheIndex(temp.getCacheIndex());
                    dbInfo.setSendTime(temp.getSendTime());

                    // getImSender is dereferenced directly, so every server message must carry a
                    // sender.
                    ImSender sender = temp.getImSender();
                    dbInfo.setSenderId(sender.getId());
                    dbInfo.setSenderName(sender.getName());
                    dbInfo.setSenderHeaderUrl(sender.getHeadUrl());
                    dbInfo.save();
                }
            }
            // 发布数据更新事件
            EventBus.getDefault().post(new DBImPatientMessageInfoEvent(targetId));
            subscriber.onNext(true);
            subscriber.onCompleted();
        });
    }

    /**
     * 上传文件
     *
     * @param messageInfo 待上传的消息
     * @return
     */
    final Observable<DBImMessageInfo> uploadFile(final DBImMessageInfo messageInfo) {
        // Non-empty content means text, or a file already uploaded earlier, and the message is
        // passed through unchanged. Empty content means the local file must be uploaded. Images
        // are compressed into the cache directory and audio is sent as is. Any other content type
        // ends in onError.
        return Observable.create(subscriber -> {
            ImContentType imContentType = messageInfo.getContentType();
            UploadRequest<? extends UploadFileResult> uploadRequest = null;

            String contentStr = messageInfo.getContent();

            // 如果不为空 说明content不需要上传
            if (TextUtils.isEmpty(contentStr)) {
                UploadFileInfo uploadFileInfo = null;
                try {
                    String localFileName = messageInfo.getLocalFile();
                    File file = new File(localFileName);
                    if (ImContentType.Image == imContentType) {
                        // 上传之前先压缩一下文件
                        File newFile = BitmapUtils.compressPicture(file, mContext.getCacheDir(), 1024, 1024);
                        uploadRequest = new UploadImageRequest(newFile, messageInfo.getSenderId());
                        ImImageInfo imImageInfo = new ImImageInfo();
                        int[] size = BitmapUtils.getPictureSize(file);
                        imImageInfo.setWidth(size[0]);
                        imImageInfo.setHeight(size[1]);
                        uploadFileInfo = imImageInfo;
                    } else if (ImContentType.Audio == imContentType) {
                        uploadRequest = new UploadAudioRequest(file, messageInfo.getSenderId());
                        ImAudioInfo imAudioInfo = new ImAudioInfo();
                        imAudioInfo.setDuration(AudioUtils.getAmrDuration(file));
                        uploadFileInfo = imAudioInfo;
                    }

                    if (uploadRequest != null) {
                        // The upload call returns synchronously, so this runs on the io thread
                        // chosen by sendMessage.
                        UploadFileResult uploadFileResult = (UploadFileResult) mUploadManager.uploadFile(uploadRequest).getResult();
                        String url = uploadFileResult.getReturnUrl();
                        // A blank URL is thrown inside the try, caught below and delivered as
                        // onError, which leads sendMessage to mark the message failed.
                        if (TextUtils.isEmpty(url)) {
                            throw new DoctorException("upload return url is null!", ResultCode.DefaultError);
                        } else {
                            uploadFileInfo.setDataUrl(url);
                            // Content becomes the JSON of the image or audio info with its data
                            // URL. Because this is saved afterwards, resending the same message
                            // finds non-empty content and skips uploading.
                            messageInfo.setContent(GsonCreator.getGson().toJson(uploadFileInfo));
                            // 设置null掉 这个没有用了
                            messageInfo.setLocalFile(null);
                            subscriber.onNext(messageInfo);
                            subscriber.onCompleted();
                        }
                    } else {
                        subscriber.onError(new DoctorException("content type is " + imContentType, ResultCode.DefaultError));
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            } else {
                subscriber.onNext(messageInfo);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 依据目标用户id获取im会话
     *
     * @param messageInfo im消息
     * @return
     */
    final Observable<RestfulResponse<CreateImChatResult>> createImChatInfoObservable(final DBImMessageInfo messageInfo) {
        // Builds a two-member request of the doctor sender and the message's target, with
        // businessId and chatType fixed at 1. An invalid pair is thrown rather than returned.
        // Since this is called inside flatMap, the throw becomes onError in sendMessage.
        CreateImChatParam param = new CreateImChatParam();
        CreateImChatParam.Member m1 = new CreateImChatParam.Member();
        m1.setId(messageInfo.getSenderId());
        m1.setRole(UserRole.Doctor);

        CreateImChatParam.Member m2 = new CreateImChatParam.Member();
        m2.setId(messageInfo.getTargetId());
        m2.setRole(messageInfo.getTargetRole());

        param.setMemberArray(m1, m2);
        param.setUserId(messageInfo.getSenderId());
        param.setUserRole(UserRole.Doctor);
        param.setBusinessId(1);
        param.setChatType(1);

        // For example, sender 42 and target 42, or either role Undefine, throws before any request
        // is made.
        if (m1.getId() == m2.getId() || m1.getRole() == UserRole.Undefine || m2.getRole() == UserRole.Undefine) {
            Log.e("morn", "出错了!!!!!!!!!!!!!!!!!!!!!");
            throw new RuntimeException("createImChatInfoObservable 错误");
        }

        return mApiService.createImChat(param);
    }

    /**
     * 获取ImChatInfo
     *
     * @param receiverId   接受者id
     * @param receiverRole 接受者角色
     * @return
     */
    private Observable<RestfulResponse<CreateImChatResult>> createImChatInfoObservable(long userId, long receiverId, UserRole receiverRole) {
        // Same request as the message-based overload, but built from explicit ids.
        // refreshMessageData uses it with the user id from the account manager.
        CreateImChatParam param = new CreateImChatParam();
        CreateImChatParam.Member m1 = new CreateImChatParam.Member();
        m1.setId(userId);
        m1.setRole(UserRole.Doctor);

        CreateImChatParam.Member m2 = new CreateImChatParam.Member();
        m2.setId(receiverId);
        m2.setRole(receiverRole);

        param.setMemberArray(m1, m2);
        param.setUserId(userId);
        param.setUserRole(UserRole.Doctor);
        param.setBusinessId(1);
        param.setChatType(1);

        // The same guard applies here; inside refreshMessageData's flatMap the throw surfaces as
        // onError of the refresh.
        if (m1.getId() == m2.getId() || m1.getRole() == UserRole.Undefine || m2.getRole() == UserRole.Undefine) {
            Log.e("morn", "出错了!!!!!!!!!!!!!!!!!!!!!");
            throw new RuntimeException("createImChatInfoObservable 错误");
        }

        return mApiService.createImChat(param);
    }

    /**
     * 发送im消息 请求
     *
     * @param chatId 会话id
     * @param chatType 类型
     * @param messageInfo 参数
     * @return
     */
    private Observable<RestfulResponse<Void>> sendImMessageObservable(long chatId, int chatType, DBImMessageInfo messageInfo) {
        // Copies the stored message into the send request. Content is either the text or the JSON
        // produced by uploadFile. The uniqueId is included so the server's copy can replace the
        // local row later. Business, service and product ids are fixed at 1 and the sender role at
        // Doctor.
        SendImMessageParam sendImMessageParam = new SendImMessageParam();
        sendImMessageParam.setChatId(chatId);
        sendImMessageParam.setChatType(chatType);
        sendImMessageParam.setContentType(messageInfo.getContentType());
        sendImMessageParam.setContent(messageInfo.getContent());
        sendImMessageParam.setReceiverId(messageInfo.getTargetId());
        sendImMessageParam.setReceiverRole(messageInfo.getTargetRole());
        sendImMessageParam.setSenderId(messageInfo.getSenderId());
        sendImMessageParam.setSenderRole(UserRole.Doctor);
        sendImMessageParam.setUniqueId(messageInfo.getUniqueId());
        sendImMessageParam.setBusinessId(1);
        sendImMessageParam.setServiceId(1);
        sendImMessageParam.setProductId(1);

        // Sender name and avatar come from the profile captured in sendMessage, not from a fresh
        // lookup.
        ImSender imSender = new ImSender();
        imSender.setHeadUrl(messageInfo.getSenderHeaderUrl());
        imSender.setId(messageInfo.getSenderId());
        imSender.setName(messageInfo.getSenderName());
        imSender.setRole(UserRole.Doctor);
        sendImMessageParam.setImSender(imSender);

        return mApiService.sendImMessage(sendImMessageParam);
    }

    /**
     * 刷新数据用的参数
     */
    static class RefreshParam {
        /**
         * beginAt is the cacheIndex boundary, 0 when nothing is cached, and pos is 1 for newer or
         * -1 for older. The private constructor still lets the enclosing class create instances.
         */
        long userId;
        long beginAt;
        int pos;

        private RefreshParam() {}
    }

    /**
     * 刷新数据用的参数
     */
    static class RefreshMessageParam {
        /**
         * Filled across refreshMessageData's steps: userId from the account, chatId and chatType
         * from createImChat, and beginAt and pos from getBeginAtFromDB. receiveId is set before
         * the chain starts.
         */
        long userId;
        long chatId;
        long beginAt;
        int pos;
        long receiveId;
        int chatType;

        private RefreshMessageParam() {}
    }
}
