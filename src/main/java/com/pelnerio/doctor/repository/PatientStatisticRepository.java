/*
 * Loads patient statistics for the account manager's user id from the server, and keeps the last
 * result as JSON in private SharedPreferences. fetchStatistic runs the request on the io
 * scheduler, unwraps the response on the database executor, and delivers on the main thread
 * through consumer objects built with the caller's ResultCallback2. loadStatistic replays the
 * cached copy in the same way, and reportError uses it as the fallback when a fetch fails.
 * SelectionHolder events announce success or failure to other listeners.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.SelectionHolder;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientStatisticInfo;
import com.pelnerio.doctor.restful.model.PatientStatisticParam;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientStatisticRepository {

    /**
     * Both are injected after construction. fetchStatisticRemote reads accountManager and
     * apiService while building the request, so fetchStatistic must not be called before
     * injection.
     */
    ApiService apiService;
    DoctorAccountManger accountManager;

    private Context context;

    /**
     * Private preferences file that holds the cached statistic as one JSON string under the key
     * patientStatistic.
     */
    private SharedPreferences preferences;

    public PatientStatisticRepository(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("FILE_PATIENT_STATISTIC", Context.MODE_PRIVATE);
    }

    /**
     * Requests three statistic types for the current user id and runs the call on the io
     * scheduler. The response passes through ResponseProcessor, then moves to the database
     * executor before ResponseMapper turns it into statistics.
     */
    private Observable<PatientStatisticInfo> fetchStatisticRemote() {
        final List<String> types = new ArrayList<>();
        types.add("SEXAGE");
        types.add("PROVINCE");
        types.add("DISEASE");

        PatientStatisticParam param = new PatientStatisticParam();
        param.setUserId(accountManager.getUserId());
        param.setUserRole(2);
        param.setStatisticType(types);
        return apiService.getPatientStatisticInfo(param)
                .subscribeOn(Schedulers.io())
                .flatMap(ResponseProcessor.getInstance())
                .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                .flatMap(ResponseMapper.create(this));
    }

    /**
     * Casts the response result to PatientStatisticInfo, so a result of another type fails here
     * with ClassCastException. The info is then emitted through a StatisticSubscriberAction bound
     * to this repository.
     */
    Observable unwrapStatistic(RestfulResponse response) {
        return emitStatistic((PatientStatisticInfo) response.getResult());
    }

    private Observable<PatientStatisticInfo> emitStatistic(PatientStatisticInfo statisticInfo) {
        return Observable.create(StatisticSubscriberAction.create(this, statisticInfo));
    }

    /**
     * Reports the failure, then falls back to the cached statistic.
     */
    final void reportError(ResultCallback2<PatientStatisticInfo> callback, Throwable throwable) {
        // With a null callback nothing happens, not even the cache fallback. Otherwise the failure
        // message goes out first, so the caller can receive onFailure followed by cached data from
        // loadStatistic, whose Subscription is not kept.
        if (callback != null) {
            callback.onFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
            loadStatistic(callback);
            EventBus.getDefault().post(new SelectionHolder(false));
        }
    }

    /**
     * Stores the info as JSON with apply, which writes to disk asynchronously, then emits the same
     * instance so the chain carries on without waiting for the disk write.
     */
    void saveStatisticCache(PatientStatisticInfo statisticInfo, Subscriber<? super PatientStatisticInfo> subscriber) {
        preferences.edit().clear();
        preferences.edit().putString("patientStatistic", GsonCreator.getGson().toJson(statisticInfo)).apply();
        subscriber.onNext(statisticInfo);
        subscriber.onCompleted();
    }

    /**
     * Emits null when nothing was saved, because Gson returns null for a null string. A malformed
     * entry makes fromJson throw inside the subscription.
     */
    void loadStatisticCache(Subscriber<? super PatientStatisticInfo> subscriber) {
        final String result = preferences.getString("patientStatistic", null);
        subscriber.onNext((PatientStatisticInfo) GsonCreator.getGson().fromJson(result, new TypeToken<PatientStatisticInfo>(){}.getType()));
        subscriber.onCompleted();
    }

    private Observable<PatientStatisticInfo> loadCachedStatistic() {
        return Observable.create(LoadStatisticCacheAction.create(this));
    }

    static void notifySuccess(ResultCallback2<PatientStatisticInfo> callback, PatientStatisticInfo statisticInfo) {
        if (callback != null) {
            callback.onSuccess(statisticInfo);
        }
    }

    /**
     * Unlike notifySuccess, this also posts SelectionHolder(true) after the callback, and only
     * when a callback is present.
     */
    static void notifySuccessAndEvent(ResultCallback2<PatientStatisticInfo> callback, PatientStatisticInfo statisticInfo) {
        if (callback != null) {
            callback.onSuccess(statisticInfo);
            EventBus.getDefault().post(new SelectionHolder(true));
        }
    }

    static void notifyCompleted(ResultCallback2<PatientStatisticInfo> callback) {
        if (callback != null) {
            callback.onCompleted();
        }
    }

    /**
     * Reports the failure without the cache fallback and the SelectionHolder event that
     * reportError adds.
     */
    void notifyError(ResultCallback2<PatientStatisticInfo> callback, Throwable throwable) {
        if (callback != null) {
            callback.onFailure(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }
    }

    /**
     * Called by CompleteCallbackAction when the subscription starts, and has the same effect as
     * notifyCompleted.
     */
    static void notifyFinished(ResultCallback2<PatientStatisticInfo> callback) {
        if (callback != null) {
            callback.onCompleted();
        }
    }

    /**
     * doOnSubscribe runs CompleteCallbackAction as soon as the subscription starts, so
     * callback.onCompleted fires before any result or error arrives. The returned Subscription
     * lets the caller cancel the request.
     */
    public Subscription fetchStatistic(ResultCallback2<PatientStatisticInfo> callback) {
        return fetchStatisticRemote() // fetch from remote
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CompleteCallbackAction.create(callback))
                .subscribe(StatisticLoadedConsumer.create(callback),
                        LoadErrorConsumer.create(this, callback));
    }

    /**
     * loadCachedStatistic sets no scheduler, so the cache is read on the thread that subscribes,
     * and delivery still happens on the main thread.
     */
    public Subscription loadStatistic(ResultCallback2<PatientStatisticInfo> callback) {
        return loadCachedStatistic()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadCompletedAction.create(callback))
                .subscribe(StatisticSuccessConsumer.create(callback),
                        StatisticErrorConsumer.create(this, callback));
    }
}
