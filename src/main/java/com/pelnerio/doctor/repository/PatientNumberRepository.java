/*
 * Keeps the doctor's patient and group counts in a local DBFlow table and refreshes them from the
 * server. load reads the stored row for the current user and hands it to a callback on the main
 * thread. refresh fetches counts by doctor id, pairs them with the user id, saves them on the
 * database scheduler and posts a PatientNumberChangedEvent on the main thread. The subscription
 * field is shared between refresh, postEvent and handleError and stops a second refresh from
 * starting while one is running. accountManager and apiService must be injected before load or
 * refresh is called.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.model.DBPatientNumberInfo;
import com.pelnerio.doctor.model.DBPatientNumberInfo_Table;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientNumberInfo;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientNumberRepository {
    /**
     * Non-null while a refresh is running; postEvent and handleError set it back to null. load
     * uses a local variable of the same name, so it never touches this field.
     */
    private Subscription subscription;
    private Context context;

    DoctorAccountManger accountManager;

    ApiService apiService;

    public PatientNumberRepository(Context context) {
        // Keeps the application context rather than the caller's context.
        this.context = context.getApplicationContext();
    }

    private Observable<DBPatientNumberInfo> toObservable(DBPatientNumberInfo patientNumberInfo) {
        // The save runs only when this Observable is subscribed; in refresh that happens after
        // observeOn(DatabaseScheduler), so the write runs on the database scheduler.
        return Observable.create(subscriber -> saveAndEmit(patientNumberInfo, subscriber));
    }

    private void handleError(Throwable throwable) {
        // Clearing the guard on failure lets the next refresh call start a new request.
        subscription = null;
        Log.e("morn", throwable.getMessage(), throwable);
    }

    private static DBPatientNumberInfo convert(PatientNumberInfo patientNumberInfo, Long userId) {
        DBPatientNumberInfo info = new DBPatientNumberInfo();
        info.setTotalPatientNum(patientNumberInfo.getTotalPatientNum());
        info.setHospitalPatientNum(patientNumberInfo.getHospitalPatientNum());
        info.setNonHospitalPatientNum(patientNumberInfo.getNonhospitalPatientNum());
        info.setUserId(userId);

        // When groupStatic is null, the group counts keep whatever default values
        // DBPatientNumberInfo gives them, and only the total, hospital and non-hospital counts and
        // the user id are set.
        PatientNumberInfo.GroupStatic groupStatic = patientNumberInfo.getGroupStatic();
        if (groupStatic != null) {
            info.setCustomGroupNum(groupStatic.getCustom());
            info.setDiseaseGroupNum(groupStatic.getDisease());
            info.setMdtPatientNum(groupStatic.getMdt());
            info.setFocusPatientNum(groupStatic.getDoctorFocus());
            info.setInhospitalMRPatientNum(groupStatic.getInhospital());
            info.setAttentMe(groupStatic.getAttentMe());
            info.setMineVip(groupStatic.getMineVip());
        }

        return info;
    }

    private static void notifyComplete(ResultCallback2<DBPatientNumberInfo> callback) {
        if (callback != null) {
            callback.onCompleted();
        }
    }

    private static void notifySuccess(ResultCallback2<DBPatientNumberInfo> callback, DBPatientNumberInfo info) {
        if (callback != null) {
            callback.onSuccess(info);
        }
    }

    private static void notifyFailure(ResultCallback2<DBPatientNumberInfo> callback, Throwable throwable) {
        if (callback != null) {
            // The callback always receives the fixed text "error!" and not the throwable.
            callback.onFailure("error!");
        }
    }

    final void postEvent(DBPatientNumberInfo info) {
        // The guard is cleared before the event is posted, so a subscriber that reacts to the
        // event can start another refresh.
        subscription = null;
        EventBus.getDefault().post(new PatientNumberChangedEvent(info));
        Log.i("morn", info + "");
    }

    private static void saveAndEmit(DBPatientNumberInfo patientNumberInfo, Subscriber<? super DBPatientNumberInfo> subscriber) {
        // Writes the row before emitting, so event subscribers and later load calls see the same
        // data.
        patientNumberInfo.save();
        subscriber.onNext(patientNumberInfo);
        subscriber.onCompleted();
    }

    private static Observable<DBPatientNumberInfo> queryObservable(Long userId) {
        // defer delays the query until subscription; queryPatientNumber would otherwise run the
        // query as soon as it is called, because Observable.just takes an already computed value.
        return Observable.defer(() -> queryPatientNumber(userId));
    }

    static Observable<DBPatientNumberInfo> queryPatientNumber(Long userId) {
        // userId.longValue() unboxes the id, so a null id throws a NullPointerException.
        return Observable.just(SQLite.select()
                .from(DBPatientNumberInfo.class)
                .where(DBPatientNumberInfo_Table.userId.eq(userId.longValue()))
                .querySingle());
    }

    public Subscription load(ResultCallback2<DBPatientNumberInfo> callback) {
        Subscription subscription;

        // The database read is subscribed on the database scheduler, and the callback runs on the
        // main thread; onCompleted comes from doOnCompleted after the success callback.
        if (accountManager.isLogin()) {
            subscription = accountManager.getUserIdObserver()
                    .subscribeOn(DatabaseScheduler.scheduler())
                    .flatMap(PatientNumberRepository::queryObservable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> notifyComplete(callback))
                    .subscribe(info -> notifySuccess(callback, info), throwable -> notifyFailure(callback, throwable));
        } else {
            // Not logged in: the callback is called synchronously on the calling thread and no
            // Subscription is returned.
            if (callback != null) {
                // Not logged in: every count is reported as -1
                DBPatientNumberInfo emptyNumberInfo = new DBPatientNumberInfo();
                emptyNumberInfo.setCustomGroupNum(-1);
                emptyNumberInfo.setDiseaseGroupNum(-1);
                emptyNumberInfo.setMdtPatientNum(-1);
                emptyNumberInfo.setFocusPatientNum(-1);
                emptyNumberInfo.setHospitalPatientNum(-1);
                emptyNumberInfo.setNonHospitalPatientNum(-1);
                emptyNumberInfo.setTotalPatientNum(-1);
                emptyNumberInfo.setInhospitalMRPatientNum(-1);
                emptyNumberInfo.setMineVip(-1);
                emptyNumberInfo.setAttentMe(-1);
                callback.onSuccess(emptyNumberInfo);
            }
            subscription = null;
        }
        return subscription;

    }

    /**
     * synchronized makes the null check and the assignment one step, so two threads calling
     * refresh together cannot both start a request.
     */
    public synchronized void refresh() {
        if (subscription == null) {
            subscription = accountManager.getDoctorIdObserver()
                    .subscribeOn(Schedulers.io())
                    .flatMap(apiService::getPatientNumber)
                    .flatMap(RestfulResponseUtils::processorResult)
                    .zipWith(accountManager.getUserIdObserver(), PatientNumberRepository::convert)
                    .observeOn(DatabaseScheduler.scheduler())
                    .flatMap(this::toObservable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::postEvent, this::handleError);
        }
    }

    /**
     * Posted through the default EventBus after a refresh has been saved, and carries the stored
     * row.
     */
    public static class PatientNumberChangedEvent {
        private DBPatientNumberInfo info;

        public PatientNumberChangedEvent(DBPatientNumberInfo info) {
            this.info = info;
        }

        public DBPatientNumberInfo getInfo() {
            return info;
        }
    }
}
