/*
 * Keeps one PingInfo row per day and luid in the local SQLite database through DBFlow, and exposes
 * the reads and writes as RxJava Observables. Each Observable does its work only when subscribed,
 * once per subscription, and on the subscribing thread unless the caller adds a scheduler.
 * addDuration creates or updates today's row, getPingInfoListFromDB reads rows from other days,
 * and delete and the two savePingInfoToDB overloads remove or store rows the caller passes in.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.common.utils.AppUtils;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.restful.model.PingInfo;
import com.pelnerio.doctor.restful.model.PingInfo_Table;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class PingInfoProvider {

    /**
     * Set by member injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    LocationManager mLocationManager;

    private Context mContext;

    @Inject
    public PingInfoProvider(Context context) {
        // Only the application context is kept, so an Activity passed in is not retained by this
        // object.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 累计指定luid当天的使用时间
     * 新建记录时同时记录当前的地理位置和Wifi的IP地址
     *
     * @param luid 为null时按空字符串处理
     */
    public Observable<Boolean> addDuration(String luid, long userId, long duration) {
        // Computed once outside the subscriber, so every subscription queries and stores the same
        // key.
        String notNullLuid = luid == null ? "" : luid;
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The day key is taken at subscription time, not when addDuration is called, so a
                // subscription delayed past midnight counts toward the new day.
                String dayFlag = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                // At most one row is expected per dayFlag and luid; querySingle gives the first
                // match or null when there is none.
                PingInfo pingInfo = SQLite.select()
                        .from(PingInfo.class)
                        .where(PingInfo_Table.dayFlag.eq(dayFlag))
                        .and(PingInfo_Table.luid.eq(notNullLuid))
                        .querySingle();

                // Only a newly created row records begin time, location and IP address; later
                // calls on the same day keep those first values.
                if (pingInfo == null) {
                    pingInfo = new PingInfo();
                    pingInfo.setUserId(userId);
                    pingInfo.setLuid(notNullLuid);
                    pingInfo.setDayFlag(dayFlag);
                    pingInfo.setBeginTime(new Date());
                    pingInfo.setEndTime(new Date());

                    Location location = AppUtils.getLastLocation(mContext);
                    if (location != null) {
                        // Stored as text such as "{31.2,121.5}", latitude first; left unset when
                        // no last known location is available.
                        pingInfo.setLocation("{" + location.getLatitude() + "," + location.getLongitude() + "}");
                    }
                    String ipAddress = AppUtils.getWifiAddress(mContext);
                    pingInfo.setIpAddress(ipAddress);
                }
                // For example, a stored total of 120 plus a duration of 30 saves 150.
                long usageDuration = pingInfo.getUsageDuration();
                usageDuration += duration;

                // End time moves to now on every call, so it marks when the latest duration was
                // added.
                pingInfo.setEndTime(new Date());
                pingInfo.setUsageDuration(usageDuration);
                // save() inserts the new row or updates the existing one.
                pingInfo.save();
                // There is no false path: true is emitted once the save has returned.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 得到今天以前的PingInfo记录，最多50条
     */
    public Observable<List<PingInfo>> getPingInfoListFromDB() {
        return Observable.create(new Observable.OnSubscribe<List<PingInfo>>() {
            @Override
            public void call(Subscriber<? super List<PingInfo>> subscriber) {
                String dayFlag = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                // notEq matches every day except today, so rows with a later dayFlag match too; no
                // ordering is set, so which 50 rows come back is up to the database.
                List<PingInfo> list =
                        SQLite.select()
                                .from(PingInfo.class)
                                .where(PingInfo_Table.dayFlag.notEq(dayFlag))
                                .limit(50)
                                .queryList();
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Loads every row, flattens the list into single items and logs each at info level; forEach
     * subscribes at once, so the query runs on the calling thread.
     */
    public void testList() {
        Observable<List<PingInfo>> a = Observable.create(new Observable.OnSubscribe<List<PingInfo>>() {
            @Override
            public void call(Subscriber<? super List<PingInfo>> subscriber) {
                List<PingInfo> list = SQLite.select().from(PingInfo.class).queryList();
                subscriber.onNext(list);
            }
        });

        a.flatMap(new Func1<List<PingInfo>, Observable<PingInfo>>() {
            @Override
            public Observable<PingInfo> call(List<PingInfo> pingInfos) {
                return Observable.from(pingInfos);
            }
        }).forEach(new Action1<PingInfo>() {
            @Override
            public void call(PingInfo pingInfo) {
                Log.i("morn", "" + pingInfo);
            }
        });
    }

    public Observable<Void> delete(final List<PingInfo> list) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // For a null list nothing is emitted; otherwise rows are deleted one by one in
                // list order and a single null is emitted after the last one.
                if (list != null) {
                    for (PingInfo temp : list) {
                        temp.delete();
                    }
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Varargs form: each given row is inserted or updated, then one null value marks the end of
     * the batch; a null array emits nothing.
     */
    public Observable<Void> savePingInfoToDB(final PingInfo... pingInfos) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                if (pingInfos != null) {
                    for (PingInfo temp : pingInfos) {
                        temp.save();
                    }
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Same as the varargs overload but for a List; a null list emits nothing.
     */
    public Observable<Void> savePingInfoToDB(final List<PingInfo> list) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                if (list != null) {
                    for (PingInfo temp : list) {
                        temp.save();
                    }
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        });
    }
}
