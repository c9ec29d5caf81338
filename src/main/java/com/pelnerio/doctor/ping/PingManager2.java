/*
 * Records usage pings locally and later uploads them in batches. sendPing stores one ping through
 * PingManager on a background thread. upload() loads stored pings, fills each one, sends the batch
 * through ApiService, then deletes what was sent. The package's small Rx helper classes call back
 * into the package-private methods here, and the subscription field marks a running upload.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;
import android.text.TextUtils;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PingInfo;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PingManager2 {

    /**
     * These four fields are filled by inject(this) in the constructor, where PingManagerInjector
     * sets them; they stay null until then.
     */
    PingManager pingService;
    DoctorAccountManger accountManager;
    GuestSessionManager pingCache;
    ApiService apiService;

    private Context context;

    /**
     * One shared thread: ping loading, luid lookup and usage recording all queue here and run one
     * at a time, in submission order.
     */
    private static Executor executor = Executors.newSingleThreadExecutor();

    private static volatile PingManager2 instance;

    private rx.Subscription subscription;

    /**
     * Double-checked lazy singleton. The volatile instance lets later callers skip the lock, and
     * only the first caller's context is ever used.
     */
    public static PingManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (PingManager2.class) {
                if (instance == null) {
                    instance = new PingManager2(context);
                }
            }
        }
        return instance;
    }

    private PingManager2(Context context) {
        this.context = context.getApplicationContext();
        DoctorApplication.getAppComponent(context).inject(this);
    }

    public void upload() {
        // 仅在没有进行中的上传时发起
        if (subscription == null) {
            rx.Observable<List<PingInfo>> pingStream = pingService.loadPings();
            rx.Observable<PingInfo> uploadStream = pingStream.subscribeOn(rx.schedulers.Schedulers.from(executor))
                    .flatMap(ListFlattenFunc.getInstance());
            rx.Observable<String> luidStream = pingCache.obtainLuid().subscribeOn(rx.schedulers.Schedulers.from(executor));
            // In chain order: PingInfoFiller pairs each ping with the luid, UploadCaller builds
            // the upload, ListSaver passes the result to deletePingsAsync, and ClearOnNext or
            // ClearOnError clears subscription.
            // The one luid is repeated so that every ping of the batch gets a partner (zip ends
            // with its shorter source); no luid, no pings.
            subscription = luidStream.flatMap(luid -> uploadStream.zipWith(rx.Observable.just(luid).repeat(), PingInfoFiller.getInstance()))
                    .toList()
                    .flatMap(UploadCaller.create(this))
                    .flatMap(ListSaver.create(pingService))
                    .subscribe(ClearOnNext.create(this), ClearOnError.create(this));
        }
    }

    /* package */ rx.Observable<List<PingInfo>> buildUploadObservable(List<PingInfo> pingInfos) {
        // Zip waits for both sources, so the list is emitted only after the server response has
        // gone through ResultProcessor. If that source errors or emits nothing, the list is not
        // passed on and nothing is deleted.
        rx.Observable<Object> data = rx.Observable.just((Object) pingInfos);
        rx.Observable<Void> uploadResult = apiService.uploadPingInfo(pingInfos).flatMap(ResultProcessor.getInstance());
        return rx.Observable.zip(data, uploadResult, ResultListSelector.getInstance());
    }

    public void sendPing(long duration) {
        // Without a login, the ping is recorded with userId 1 and a null luid.
        long userId = 1;
        String luid = null;
        if (accountManager.isLogin()) {
            userId = accountManager.getUserId();
            luid = accountManager.getLuid();
        }
        pingService.recordUsageAsync(luid, userId, duration)
                .subscribeOn(rx.schedulers.Schedulers.from(executor))
                .subscribe(NoOpBooleanAction.getInstance(), StackTracePrinter.getInstance());
    }

    /* package */ void onUploadError(Throwable throwable) {
        subscription = null;
    }

    /* package */ void onUploadSuccess(Void aVoid) {
        subscription = null;
    }

    /* package */ static void onSaveResult(Boolean result) {
    }

    /* package */
    static PingInfo fillPingInfo(PingInfo pingInfo, String luid) {
        // Every ping gets the current time as its upload time. Its luid is kept unless empty: for
        // example, null or "" is replaced by the session luid, while "abc" stays.
        pingInfo.setUploadTime(new Date());
        if (TextUtils.isEmpty(pingInfo.getLuid())) {
            pingInfo.setLuid(luid);
        }
        return pingInfo;
    }

    /* package */ static List<PingInfo> returnList(List<PingInfo> list, Void aVoid) {
        return list;
    }

}
