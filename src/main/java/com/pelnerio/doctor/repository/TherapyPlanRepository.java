/*
 * Loads therapy plans from TherapyPlan.json via AssetJsonLoader into a process-wide cache and
 * exposes them as a list or an RxJava Observable. subscribeTherapyPlans loads on the io scheduler
 * and reports on the main thread to a ResultCallback2, calling onSuccess then onCompleted, or only
 * onFailure when nothing was loaded.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.model.TherapyPlanInfo;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provides the full therapy plans datasource.
 */
public class TherapyPlanRepository {
    private Context context;
    /**
     * Shared by every instance; volatile so the unsynchronized first check sees a completely
     * assigned list.
     */
    private static volatile List<TherapyPlanInfo> therapyPlanCache;
    private static final Object lock = new Object();

    public TherapyPlanRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public List<TherapyPlanInfo> getTherapyPlans() {
        if (null == therapyPlanCache) {
            synchronized (lock) {
                if (null == therapyPlanCache) {
                    Type listType = new TypeToken<List<TherapyPlanInfo>>() {
                    }.getType();
                    // A failed load stores null, so the load is attempted again on the next call.
                    therapyPlanCache = (List<TherapyPlanInfo>) AssetJsonLoader.loadFromAssets(context, "TherapyPlan.json", listType);
                }
            }
        }
        return therapyPlanCache;
    }

    private void emitTherapyPlans(Subscriber<? super List<TherapyPlanInfo>> subscriber) {
        List<TherapyPlanInfo> therapyPlans = getTherapyPlans();
        // A missing or empty plan list becomes an error whose message is null, which is what
        // onFailure then receives.
        if (null == therapyPlans || 0 == therapyPlans.size()) {
            subscriber.onError(new NullPointerException());
        } else {
            subscriber.onNext(therapyPlans);
            subscriber.onCompleted();
        }
    }

    private static void notifyError(final ResultCallback2<List<TherapyPlanInfo>> callback, Throwable e) {
        if (null != callback) {
            callback.onFailure(e.getMessage());
        }
    }

    private static void notifySuccess(final ResultCallback2<List<TherapyPlanInfo>> callback, List<TherapyPlanInfo> therapyPlanInfoList) {
        if (null != callback) {
            callback.onSuccess(therapyPlanInfoList);
        }
    }

    static void notifyCompleted(final ResultCallback2<List<TherapyPlanInfo>> callback) {
        if (null != callback) {
            callback.onCompleted();
        }
    }

    public Observable<List<TherapyPlanInfo>> createTherapyPlanObservable() {
        // Each subscription calls emitTherapyPlans afresh, but it parses only until the cache is
        // filled.
        return Observable.create(subscriber -> emitTherapyPlans(subscriber));
    }

    /**
     * Callback may be null. On success the order is onSuccess then onCompleted, while an error
     * calls only onFailure. Unsubscribing through the returned Subscription stops delivery.
     */
    public Subscription subscribeTherapyPlans(final ResultCallback2<List<TherapyPlanInfo>> callback) {
        return createTherapyPlanObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> notifyCompleted(callback))
                .subscribe(therapyPlanInfoList -> notifySuccess(callback, therapyPlanInfoList),
                        throwable -> notifyError(callback, throwable));
    }
}
