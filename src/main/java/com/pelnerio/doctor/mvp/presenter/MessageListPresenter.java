/*
 * Drives a chat list view: it loads and filters stored chat entries, refreshes the list for the
 * logged-in user through ImChatRepository, deletes a chat through ApiService, and pushes badge
 * counts to the ImChatRecordView. Each job is an RxJava chain that works on io or database threads
 * and delivers on the Android main thread through small Func and Action classes that call back
 * into package-private methods here. refreshSubscription and chatSubscription guard the refresh
 * and delete chains: each chain starts only while its field is null. onStart registers for
 * EventBus events that rerun loads; onStop unregisters and cancels both guarded chains.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.DismissEvent;
import com.pelnerio.doctor.event.EmptyEvent;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.event.IntHolder;
import com.pelnerio.doctor.event.PatientSimpleInfoHolder;
import com.pelnerio.doctor.event.ReloadEvent;
import com.pelnerio.doctor.event.ResetEvent;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.ImChatRecordView;
import com.pelnerio.doctor.operate.OperateManager;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DeleteImChatParam;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListPresenter extends BasePresenter<ImChatRecordView> {

    /**
     * Package-private so code in this package can assign them; the constructor sets none, so each
     * must be set before any load, event handler or onDestroy uses it.
     */
    ProductApplyStatePresenter productApplyStore;
    DoctorAccountManger accountManager;
    ImChatRepository groupStore;
    PatientRepository chatStore;
    ApiService apiService;
    MdtApplyManager unreadStore;
    DemoDataRepository profileStore;
    /**
     * Set while a refresh chain runs; refreshChatList drops calls, whatever their direction, until
     * a callback or onStop clears it.
     */
    private rx.Subscription refreshSubscription;
    private rx.Subscription chatSubscription;
    private Context context;

    public MessageListPresenter(Context context) {
        this.context = context;
    }

    rx.Observable<RestfulResponse<?>> deleteChatResponse(DBImChatInfo chatInfo, RestfulResponse<?> response) {
        return buildDeleteResponse(response, chatInfo);
    }

    /**
     * Fills the request from the chat's id and type with the role fixed to Doctor, and returns
     * ApiService's observable for deleteChat's flatMap.
     */
    rx.Observable deleteChatForUser(DBImChatInfo chatInfo, Long userId) {
        DeleteImChatParam param = new DeleteImChatParam();
        param.setUserId(userId);
        param.setChatId(chatInfo.getId());
        param.setUserRole(UserRole.Doctor);
        param.setChatType(chatInfo.getType());
        return apiService.deleteImChat(param);
    }

    /**
     * RefreshResultAction casts each item of the returned observable to Boolean, so this source
     * has to emit Boolean items.
     */
    rx.Observable loadChatsForUser(RefreshDirection direction, Long userId) {
        return groupStore.loadChatList(direction, userId);
    }

    void showLoadedChats(ChatTimestamp timestampInfo) {
        if (getView() != null) {
            getView().showTimeDate(timestampInfo.userId, timestampInfo.timestamp);
        }
    }

    /**
     * One delete at a time: while chatSubscription is set, a call returns without effect, even for
     * a different chat.
     */
    public void deleteChat(DBImChatInfo chatInfo) {
        if (chatSubscription == null) {
            // The user id is read on io and turned into the delete request and its processed
            // response, then ChatInfoResponseFunc runs on the database executor, and results come
            // back on the main thread.
            chatSubscription = accountManager.getUserIdObserver().subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(DeleteChatFunc.create(this, chatInfo))
                    .flatMap(ProcessResponseFunc10.getInstance())
                    .observeOn(rx.schedulers.Schedulers.from(DatabaseScheduler.getExecutor()))
                    .flatMap(ChatInfoResponseFunc.create(this, chatInfo))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(ChatCompleteAction.create(this))
                    .subscribe(ChatResponseAction.create(this), ChatErrorAction.create(this));
        }
    }

    /**
     * Shows the response message through selectItem and frees chatSubscription even when no view
     * is attached, so the next deleteChat can start.
     */
    void showDeleteResult(RestfulResponse<?> response) {
        if (getView() != null) {
            getView().selectItem(response.getMessage());
        }
        chatSubscription = null;
    }

    void showRefreshResult(Boolean success) {
        if (getView() != null) {
            getView().hideRefreshing();
        }
        refreshSubscription = null;
    }

    void showUnreadCount(Long userId) {
        if (getView() != null) {
            getView().showTime(userId);
        }
    }

    /**
     * Clears chatSubscription, not refreshSubscription, after RestfulResponseUtils turns the
     * Throwable into the text passed to openDetail.
     */
    void showLoadError(Throwable error) {
        if (getView() != null) {
            getView().openDetail(RestfulResponseUtils.getErrorMessageFromThrowable(context, error));
        }
        chatSubscription = null;
    }

    void showChats(List chats) {
        if (getView() != null) {
            getView().showChats(chats);
        }
    }

    /**
     * Paired with unregister in onStop; EventBus throws if this presenter is registered twice, so
     * onStart must not run again without an onStop in between.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(MessageListPresenter.this);
    }

    /**
     * Unregisters first so no event starts a new chain, then cancels both guarded chains and nulls
     * the guards so refresh and delete work again after the next onStart.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(MessageListPresenter.this);
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
        if (chatSubscription != null) {
            chatSubscription.unsubscribe();
            chatSubscription = null;
        }
        super.onStop();
    }

    /**
     * After super.onDestroy it still starts the apply-state load, a New refresh (skipped if one is
     * in flight) and the unread-count load, so those stores must stay usable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        productApplyStore.loadApplyState();
        refreshChatList(RefreshDirection.New);
        loadMdtCount();
    }

    /**
     * Starts the screen's loads in turn; showOperateBadge updates the view at once, while the
     * others deliver later with no ordering between them.
     */
    public void loadData() {
        loadChatList();
        showOperateBadge();
        refreshChatList(RefreshDirection.New);
        loadPatientSummary();
        loadProductApplyState();
        productApplyStore.loadApplyState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatInfoListChanged(EmptyEvent event) {
        loadChatList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePatient(PatientSimpleInfoHolder infoHolder) {
        loadChatList();
        loadPatientSummary();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelperMessageUnreadChanged(IntHolder helperUnread) {
        if (getView() != null) {
            getView().selectIndex(helperUnread.getValue());
        }
    }

    /**
     * refreshChatList reads isLogin at call time, so this switches between the server refresh and
     * the stored-chat item, unless a refresh is in flight and the call is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(FlagHolder loginStatus) {
        refreshChatList(RefreshDirection.New);
        loadPatientSummary();
        loadProductApplyState();
        if (getView() != null)
            getView().setLoading(!accountManager.isLogin());
        Log.i("morn", "messageFragment------->onLoginStatusChanged");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMdtChanged(ReloadEvent loadEvemnt) {
        loadMdtCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPatientPushInfo(ResetEvent reset) {
        loadPatientSummary();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperateInfoChanged(DismissEvent change) {
        showOperateBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientNumberChangedEvent(ProductApplyStatePresenter.ApplyStateEvent stateEvent) {
        if (getView() != null)
            getView().updateCount(stateEvent.getApplyState().getPendingNum());
    }

    /**
     * defer calls ChatSupplier at each subscription on the database executor; the flatMap, filter
     * and toList steps gather the surviving items into one list, which ChatListFunc2 maps before
     * the main-thread callback.
     */
    private void loadChatList() {
        rx.Observable.defer(ChatSupplier.getInstance()).subscribeOn(rx.schedulers.Schedulers.from(DatabaseScheduler.getExecutor()))
                .flatMap(ChatListToObservableFunc.getInstance()).filter(ChatInfoFunc2.getInstance()).toList().map(ChatListFunc2.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ChatListAction2.create(this));
    }

    private void loadProductApplyState() {
        productApplyStore.subscribeApplyState(new ResultCallback2<ProductApplyStateInfo>() {
            @Override
            public void onSuccess(ProductApplyStateInfo result) {
                if (getView() != null)
                    getView().updateCount(result == null ? 0 : result.getPendingNum());
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onCompleted() {
            }

        });
    }

    private void loadMdtCount() {
        unreadStore.observeApplyCount().subscribeOn(DatabaseScheduler.scheduler())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(UnreadCountAction2.create(this), PrintStackTraceLogAction.getInstance());
    }

    /**
     * zip pairs the push-info count with the latest receive time item by item for ChatDateFunc; if
     * either source emits nothing, no item reaches ChatItemAction.
     */
    private void loadPatientSummary() {
        rx.Observable.zip(chatStore.countPushInfo(), chatStore.latestReceiveTime(), ChatDateFunc.getInstance())
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ChatItemAction.create(this), PrintStackTraceLogAction.getInstance());
    }

    private void showOperateBadge() {
        if (getView() != null) {
            getView().updateOperates(OperateManager.getInstance(context).getOperateInfoList());
        }
    }

    static class ChatTimestamp {
        long userId;
        Date timestamp;
    }

    final void showLoading() {
        if (getView() != null)
            getView().showLoading();
    }

    final void showRefreshingLoggedOut() {
        if (getView() != null)
            getView().showRefreshing();
    }

    final rx.Observable buildCurrentUserObservable() {
        return rx.Observable.just(profileStore.getImChatInfo());
    }

    final void showRefreshing() {
        if (getView() != null)
            getView().showRefreshing();
    }

    static rx.Observable buildCacheIndexQuery() {
        // emits the whole cached list as a single item
        return rx.Observable.just((Object) new com.raizlabs.android.dbflow.sql.language.Select().from(DBImChatInfo.class)
                .orderBy(com.pelnerio.doctor.model.DBImChatInfo_Table.cacheIndex, false).queryList());
    }

    static ChatTimestamp createChatTimestamp(Long userId, Date date) {
        ChatTimestamp timestampInfo = new ChatTimestamp();
        // Unboxes the Long, so a null userId throws NullPointerException; createChatTimestamp(42L,
        // d) yields userId 42 and timestamp d.
        timestampInfo.userId = userId;
        timestampInfo.timestamp = date;
        return timestampInfo;
    }

    /**
     * Appends profileStore.getImChatInfo() to the given list in place and returns that same list;
     * an unmodifiable list throws UnsupportedOperationException.
     */
    List addCurrentUser(List chatList) {
        chatList.add(profileStore.getImChatInfo());
        return chatList;
    }

    /**
     * Observable.create holds ChatInfoResultAction's work until subscription and repeats it for
     * each subscriber.
     */
    public rx.Observable<RestfulResponse<?>> buildDeleteResponse(RestfulResponse<?> timestampInfo, DBImChatInfo chatInfo) {
        return rx.Observable.create(ChatInfoResultAction.create(chatInfo, timestampInfo));
    }

    /**
     * Deletes the rows with the chat's id, posts EmptyEvent so onChatInfoListChanged reloads the
     * list, then emits the response once and completes; an exception from the delete skips the
     * event and the emission.
     */
    static void deleteChatAndRespond(DBImChatInfo chatInfo, RestfulResponse<?> response, rx.Subscriber subscriber) {
        new com.raizlabs.android.dbflow.sql.language.Delete().from(DBImChatInfo.class).where(com.pelnerio.doctor.model.DBImChatInfo_Table.id.eq(chatInfo.getId())).execute();
        EventBus.getDefault().post(new EmptyEvent());
        subscriber.onNext(response);
        subscriber.onCompleted();
    }

    /**
     * Leaves the view as it is and only frees refreshSubscription so a later refreshChatList can
     * run.
     */
    void onRefreshError(Throwable error) {
        refreshSubscription = null;
    }

    /**
     * Filter predicate that drops system-role chats and posts each one's unread count; a system
     * chat with 3 unread posts IntHolder(3) and returns false, while any other chat returns true
     * with no event.
     */
    static Boolean isNotSystemChat(DBImChatInfo chat) {
        boolean systemChat = chat.getTargetRole() == UserRole.Sysetme;
        if (systemChat) {
            int unreadCount = chat.getUnreadCount();
            EventBus.getDefault().post(new IntHolder(unreadCount));
        }
        return !systemChat;
    }

    /**
     * Replaces the view's list with a one-item list holding the given chat; refreshSubscription is
     * cleared even with no view attached.
     */
    void showChatAfterUpdate(DBImChatInfo chat) {
        if (getView() != null) {
            getView().hideRefreshing();
            List<DBImChatInfo> chatList = new ArrayList<>();
            chatList.add(chat);
            getView().showChats(chatList);
        }
        refreshSubscription = null;
    }

    void showRefreshError(Throwable error) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, error));
        }
        refreshSubscription = null;
    }

    /**
     * Both branches share refreshSubscription, so a logged-in refresh and a logged-out reload
     * never overlap.
     */
    public void refreshChatList(RefreshDirection direction) {
        if (refreshSubscription == null) {
            if (accountManager.isLogin()) {

                refreshSubscription = accountManager.getUserIdObserver()
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .flatMap(RefreshChatsFunc.create(this, direction))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(HideRefreshAction.create(this))
                        .subscribe(RefreshResultAction.create(this), RefreshErrorAction.create(this));
            } else {
                // defer postpones buildCurrentUserObservable, and with it getImChatInfo, to
                // subscription time on the io thread instead of running it now.
                refreshSubscription = rx.Observable.defer(CurrentUserFunc.create(this))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(HideLoadingAction9.create(this))
                        .subscribe(ChatDeletedAction.create(this), LoadErrorAction2.create(this));
            }
        }
    }
}
