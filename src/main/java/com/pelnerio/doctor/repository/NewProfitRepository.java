/*
 * Stores NewProfitInfoPushInfo records with DBFlow and exposes each operation as an Observable
 * that works on DatabaseScheduler once subscribed. Each public method wraps a small OnSubscribe
 * action that calls back into a static method here. That method runs the query, emits one value
 * and completes. saveProfit and clearProfits post an UpdateEvent afterwards, and markNewProfits
 * flags page items whose recId matches a stored record.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.UpdateEvent;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.ParticularsInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class NewProfitRepository {

    private Context context;

    public NewProfitRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public Observable<Long> observeProfitCount() {
        return Observable.create(NewProfitCountAction.getInstance())
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    static void countProfits(Subscriber subscriber) {
        // Emits one Long with the total row count, then completes.
        subscriber.onNext(com.raizlabs.android.dbflow.sql.language.SQLite.selectCountOf().from(NewProfitInfoPushInfo.class).count());
        subscriber.onCompleted();
    }

    public Observable<Void> saveProfit(NewProfitInfoPushInfo pushInfo) {
        return Observable.create(NewProfitSaveAction.create(pushInfo))
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    static void writeProfit(NewProfitInfoPushInfo pushInfo, Subscriber subscriber) {
        pushInfo.save();
        // null is the single Void value. The UpdateEvent is posted only after completion, on the
        // database scheduler thread.
        subscriber.onNext(null);
        subscriber.onCompleted();
        EventBus.getDefault().post(new UpdateEvent());
    }

    public Observable<PageResult<ParticularsInfo>> markNewProfits(PageResult<ParticularsInfo> input) {
        return Observable.create(NewProfitMarkAction.create(input))
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    /**
     * For each page item, compares stored records in order until a recId matches. Stored ["a","b"]
     * with item "b" sets false on "a", then true on "b" and stops. Item "c" ends false. With no
     * stored records setNew is never called.
     */
    static void applyNewFlags(PageResult<ParticularsInfo> input, Subscriber subscriber) {
        List<NewProfitInfoPushInfo> storedItems = com.raizlabs.android.dbflow.sql.language.SQLite.select()
                .from(NewProfitInfoPushInfo.class)
                .queryList();

        for (ParticularsInfo info : input.getDataList()) {
            for (NewProfitInfoPushInfo item : storedItems) {
                // Stored recIds must be non-null for this equals call.
                boolean isNew = item.getRecId().equals(info.getRecId());
                info.setNew(isNew);
                if (isNew) {
                    break;
                }
            }
        }

        // Emits the same PageResult instance, with its items changed in place.
        subscriber.onNext(input);
        subscriber.onCompleted();
    }

    public Observable<Void> clearProfits() {
        return Observable.create(NewProfitDeleteAction.getInstance())
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    static void deleteProfits(Subscriber subscriber) {
        // Deletes every stored profit record, not just those on a given page.
        com.raizlabs.android.dbflow.sql.language.SQLite.delete(NewProfitInfoPushInfo.class).execute();
        subscriber.onNext(null);
        subscriber.onCompleted();
        EventBus.getDefault().post(new UpdateEvent());
    }

    public Observable<ArrayList<String>> observeRecIds() {
        return Observable.create(NewProfitRecIdsAction.getInstance())
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    static void queryRecIds(Subscriber subscriber) {
        List<NewProfitInfoPushInfo> storedItems = com.raizlabs.android.dbflow.sql.language.SQLite.select()
                .from(NewProfitInfoPushInfo.class)
                .queryList();

        ArrayList<String> result = new ArrayList<>();
        // The list order follows queryList's row order.
        for (NewProfitInfoPushInfo item : storedItems) {
            result.add(item.getRecId());
        }
        subscriber.onNext(result);
        subscriber.onCompleted();
    }
}
