/*
 * Fetches review counts and a user's product apply state through ApiService, stores the apply
 * state with DBFlow, and reports results through EventBus events or a ResultCallback2. apiService
 * and accountManager are set by the members injector after construction, so the load and observe
 * methods need that step first. loadReviewNum and loadApplyState share one subscription field:
 * while either request is in flight, a call to the other returns without starting anything. Each
 * success or error handler resets that field. observeApplyState reads only the locally saved
 * record.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientReviewNumMsgInfo;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo_Table;

public class ProductApplyStatePresenter {
    ApiService apiService;

    DoctorAccountManger accountManager;

    private Context context;
    /**
     * Non-null while a review-count or apply-state load is running. It doubles as the guard
     * against starting a second load.
     */
    private rx.Subscription subscription;

    public ProductApplyStatePresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Saves the record before emitting it, then completes after exactly one item. In
     * loadApplyState this runs on DatabaseScheduler because of the observeOn placed just before
     * ApplyStateLoader.
     */
    static void saveAndEmit(ProductApplyStateInfo stateInfo, rx.Subscriber subscriber) {
        stateInfo.save();
        subscriber.onNext(stateInfo);
        subscriber.onCompleted();
    }

    /**
     * Mutates the record and returns the same object. zipWith uses it to stamp the server record
     * with the user id before the record is saved.
     */
    static ProductApplyStateInfo bindUserId(ProductApplyStateInfo stateInfo, Long userId) {
        stateInfo.setUserId(userId);
        return stateInfo;
    }

    rx.Observable<ProductApplyStateInfo> createSaveObservable(ProductApplyStateInfo stateInfo) {
        return rx.Observable.create(ApplyStateSaveAction.create(stateInfo));
    }

    /**
     * Runs the query at once and wraps the single matching row, or null when no row matches, in
     * Observable.just. A null userId throws on longValue().
     */
    static rx.Observable queryByUserId(Long userId) {
        return rx.Observable.just(com.raizlabs.android.dbflow.sql.language.SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(ProductApplyStateInfo.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{ProductApplyStateInfo_Table.userId.eq(userId.longValue())}).querySingle());
    }

    /**
     * defer delays queryByUserId until subscription, so the query runs on the subscriber's
     * scheduler rather than where the chain is built.
     */
    static rx.Observable createQueryObservable(Long userId) {
        return rx.Observable.defer(ApplyStateQueryCall.create(userId));
    }

    static ProductApplyStateInfo orEmptyInfo(ProductApplyStateInfo applyStateInfo) {
        if (applyStateInfo == null) {
            return new ProductApplyStateInfo();
        } else {
            return applyStateInfo;
        }
    }

    public static class ReviewNumEvent {
        private PatientReviewNumMsgInfo reviewNum;

        public ReviewNumEvent(PatientReviewNumMsgInfo reviewNum) {
            this.reviewNum = reviewNum;
        }

        public PatientReviewNumMsgInfo getReviewNum() {
            return reviewNum;
        }
    }

    /**
     * Does nothing while subscription is set. The response passes through ReviewResponseMapper on
     * the io thread and reaches the handlers on the main thread.
     */
    public void loadReviewNum(int type) {
        if (subscription == null) {
            subscription = apiService.getReviewAlertStatisNumber(accountManager.getDoctorId(), type)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(ReviewResponseMapper.getInstance())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(NoOpAction.getInstance())
                    .subscribe(ReviewNumSuccessConsumer.create(this),
                            ReviewNumErrorConsumer.create(this));
        }
    }

    void handleReviewNumResponse(RestfulResponse response) {
        // Cleared before posting, so an EventBus subscriber that reacts to the event can call
        // loadReviewNum again.
        subscription = null;
        PatientReviewNumMsgInfo result = (PatientReviewNumMsgInfo) response.getResult();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ReviewNumEvent(result));
    }

    void handleReviewNumError(Throwable error) {
        subscription = null;
    }

    public static class ApplyStateEvent {
        private ProductApplyStateInfo applyState;

        public ApplyStateEvent(ProductApplyStateInfo applyState) {
            this.applyState = applyState;
        }

        public ProductApplyStateInfo getApplyState() {
            return applyState;
        }
    }

    /**
     * synchronized makes the null check and the assignment of subscription atomic for callers of
     * this method. The user id observable is subscribed twice: once to choose the id for the
     * request, and once in zipWith to stamp the response, with items paired in order.
     */
    public synchronized void loadApplyState() {
        if (subscription == null) {
            subscription = accountManager.getUserIdObserver()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(ApplyStateFetcher.create(apiService))
                    .flatMap(ResponseDataMapper.getInstance())
                    .zipWith(accountManager.getUserIdObserver(), UserIdBinder.getInstance())
                    .observeOn(DatabaseScheduler.scheduler())
                    .flatMap(ApplyStateLoader.create(this))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ApplyStateSuccessConsumer.create(this),
                            ApplyStateErrorConsumer.create(this));
        }
    }

    void handleApplyStateSuccess(ProductApplyStateInfo stateInfo) {
        subscription = null;
        org.greenrobot.eventbus.EventBus.getDefault().post(new ApplyStateEvent(stateInfo));
    }


    void handleApplyStateError(Throwable error) {
        subscription = null;
    }

    /**
     * Each user id, with -1 passed as the default, becomes a deferred lookup on DatabaseScheduler.
     * A missing row arrives as an empty ProductApplyStateInfo.
     */
    public rx.Observable<ProductApplyStateInfo> observeApplyState() {
        return accountManager.getUserIdObserverWithDefaultId(-1L)
                .subscribeOn(DatabaseScheduler.scheduler())
                .flatMap(UserIdToLoaderMapper.getInstance())
                .map(NullToEmptyMapper.getInstance());
    }

    /**
     * onCompleted fires first, at subscribe time, through NoDataAction. After that, onSuccess
     * fires on the main thread for each emitted record, or onFailure fires on error.
     */
    public rx.Subscription subscribeApplyState(ResultCallback2<ProductApplyStateInfo> callback) {
        return observeApplyState()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(NoDataAction.create(callback))
                .subscribe(ApplyStateCallbackConsumer.create(callback),
                        ApplyStateCallbackErrorConsumer.create(callback));
    }

    static void notifySuccess(ResultCallback2<ProductApplyStateInfo> callback, ProductApplyStateInfo stateInfo) {
        if (callback != null) {
            callback.onSuccess(stateInfo);
        }
    }

    static void notifyError(ResultCallback2<ProductApplyStateInfo> callback, Throwable error) {
        if (callback != null) {
            // The Throwable is not forwarded; the callback always receives the fixed text
            // "error!".
            callback.onFailure("error!");
        }
    }

    static void notifyEmpty(ResultCallback2<ProductApplyStateInfo> callback) {
        if (callback != null) {
            callback.onCompleted();
        }
    }

    static void doNothing() {

    }

}
