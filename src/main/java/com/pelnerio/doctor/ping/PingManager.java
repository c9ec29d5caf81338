/*
 * Tracks app usage per luid and per day in the local PingInfo table and exposes that work as Rx
 * observables. When subscribed, recordUsageAsync finds or creates today's row for the luid, adds
 * the given duration to it and saves it. loadPings yields up to 50 rows from other days, and
 * deletePingsAsync deletes a given list. None of them sets a scheduler, so the database work runs
 * on whichever thread subscribes.
 */
package com.pelnerio.doctor.ping;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.DeviceInfo2;
import com.pelnerio.doctor.restful.model.PingInfo;
import com.pelnerio.doctor.restful.model.PingInfo_Table;

import java.util.Date;
import java.util.List;

public class PingManager {

    LocationManager locationManager;

    private Context context;

    public PingManager(Context context) {
        this.context = context.getApplicationContext();
    }

    final void recordUsage(String luid, long userId, long duration, rx.Subscriber<? super Boolean> subscriber) {
        // The day key is the current date as year-month-day, so calls on either side of midnight
        // update two different rows.
        String timeFlag = DateUtils.format(new Date(), "yyyy-MM-dd");

        // The filter uses the luid and dayFlag columns, so each day gets its own record with its
        // own dayFlag and beginTime.
        PingInfo pingInfo = SQLite.select()
                .from(PingInfo.class)
                .where(PingInfo_Table.luid.eq(luid))
                .and(PingInfo_Table.dayFlag.eq(timeFlag))
                .querySingle();
        // Location and IP address are captured only when the day's row is first created; later
        // calls on the same day leave them unchanged.
        if (pingInfo == null) {
            pingInfo = new PingInfo();
            pingInfo.setUserId(userId);
            pingInfo.setLuid(luid);
            pingInfo.setDayFlag(timeFlag);
            pingInfo.setBeginTime(new Date());
            pingInfo.setEndTime(new Date());

            Location location = com.pelnerio.common.util.DeviceInfo2.getLastLocation(context);
            if (location != null) {
                // Stored as text in braces, latitude first and then longitude; with no last known
                // location the field stays unset.
                pingInfo.setLocation("{" + location.getLatitude() + "," + location.getLongitude() + "}");
            }

            pingInfo.setIpAddress(DeviceInfo2.getIpAddress2(context));
        }

        // Example: a row already holding 120 plus a duration of 30 is saved with 150, and the end
        // time moves to now.
        final long usageDuration = pingInfo.getUsageDuration() + duration;

        pingInfo.setEndTime(new Date());
        pingInfo.setUsageDuration(usageDuration);

        // The subscriber is signalled only after save returns, so a true result means the row was
        // written.
        pingInfo.save();
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

    static void fetchRecentPings(rx.Subscriber<? super List<PingInfo>> subscriber) {
        String today = DateUtils.format(new Date(), "yyyy-MM-dd");

        List<PingInfo> pings =
                SQLite.select()
                        .from(PingInfo.class)
                        .where(PingInfo_Table.dayFlag.notEq(today))
                        .limit(50)
                        .queryList();
        subscriber.onNext(pings);
        subscriber.onCompleted();
    }

    static void deletePings(List<PingInfo> pings, rx.Subscriber<? super Void> subscriber) {
        // For a null list the subscriber receives neither onNext nor onCompleted.
        if (pings == null) return;

        for (PingInfo pingInfo : pings) {
            pingInfo.delete();
        }

        // Emits a single null, the only value a Void stream can carry, and then completes.
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    public rx.Observable<List<PingInfo>> loadPings() {
        return rx.Observable.create(FetchRecentPingsAction.instance());
    }

    public rx.Observable<Boolean> recordUsageAsync(String luid, long userId, long duration) {
        // A null luid is stored and matched as the empty string.
        if (luid == null) luid = "";

        return rx.Observable.create(RecordUsageAction.of(this, luid, userId, duration));
    }

    public rx.Observable<Void> deletePingsAsync(List<PingInfo> pings) {
        return rx.Observable.create(DeletePingsAction.of(pings));
    }
}
