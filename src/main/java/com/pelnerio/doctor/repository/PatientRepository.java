/*
 * Reads and writes patient records, push records and chat titles in the local DBFlow database, and
 * falls back to ApiService for patient lookups. Public methods return Observables built from the
 * OnSubscribe helpers in this package, which call back into the static emit methods here. The
 * database work therefore runs only on subscription, on whatever scheduler the public method sets,
 * or else on the subscribing thread. Write paths post EventBus events (ResetEvent, EmptyEvent,
 * PatientSimpleInfoHolder). apiService must be injected before any lookup method is called,
 * because those methods use it while assembling their chains.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.EmptyEvent;
import com.pelnerio.doctor.event.PatientSimpleInfoHolder;
import com.pelnerio.doctor.event.ResetEvent;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo_Table;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo_Table;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.DiagnosisInfo_Table;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupPatientInfo_Table;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo_Table;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo_Table;
import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientDetailCache_Table;
import com.pelnerio.doctor.restful.model.PatientInHospitalSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientInHospitalSimpleInfo_Table;
import com.pelnerio.doctor.restful.model.PatientRemark;
import com.pelnerio.doctor.restful.model.PatientRemark_Table;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.TreatmentInfo;
import com.pelnerio.doctor.restful.model.TreatmentInfo_Table;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PatientRepository {

    /**
     * Set by PatientRepositoryMembersInjector after construction. Both lookup methods call it
     * eagerly while building their concat arguments, so a null here throws at call time, not at
     * subscription.
     */
    ApiService apiService;

    private Context context;

    public PatientRepository(Context context) {
        this.context = context;
    }

    /**
     * Wraps a single-table lookup in a cold Observable: the query runs again on each subscription,
     * on the scheduler the caller attaches.
     */
    private <ModelClass extends PatientSimpleInfo> Observable<PatientSimpleInfo> queryFirstPatient(Class<ModelClass> modelClass, LongProperty condition, long id) {
        return Observable.create(QueryFirstPatientAction.create(modelClass, condition, id));
    }

    /**
     * No subscribeOn is set, so the count query runs on the thread that subscribes.
     */
    public Observable<Long> countPushInfo() {
        return Observable.create(CountPushInfoAction.getInstance());
    }

    /**
     * Selects every row whose given long column equals id and emits only the first one, or null
     * when nothing matches. Emitting null rather than completing empty is what lets the
     * first(predicate) in the lookup chains reject the value and move on to the next source.
     */
    static void emitFirstPatient(Class modelClass,
                                 LongProperty condition,
                                 long id,
                                 Subscriber subscriber) {
        List data = new Select()
                .from(modelClass)
                .where(new SQLCondition[]{condition.is(id)})
                .queryList();
        if (data != null && data.size() > 0) subscriber.onNext(data.get(0));
        else subscriber.onNext(null);
        subscriber.onCompleted();
    }

    // Local tables are tried in order before falling back to the server
    public Observable<PatientSimpleInfo> loadPatientSimpleInfo(long id, long userId) {
        // concat subscribes to each source only after the previous one completes, and first stops
        // at the first non-null patient, so later tables and the remote step run only on a miss.
        // For example, if NewReportPatientInfo has no row for userId 7, it emits null, the
        // predicate rejects it, and GroupPatientInfo is queried next. If every source yields null,
        // first ends with NoSuchElementException. Only the remote call uses id; the local queries
        // match on userId alone.
        return Observable.concat(
                queryFirstPatient(NewReportPatientInfo.class, NewReportPatientInfo_Table.userId, userId).subscribeOn(DatabaseScheduler.scheduler()),
                queryFirstPatient(GroupPatientInfo.class, GroupPatientInfo_Table.userId, userId).subscribeOn(DatabaseScheduler.scheduler()),
                queryFirstPatient(MedicalPatientInfo.class, MedicalPatientInfo_Table.userId, userId).subscribeOn(DatabaseScheduler.scheduler()),
                apiService.getPatientSimpleInfo(userId, "user", id).subscribeOn(Schedulers.io()).flatMap(PatientResultMapper.getInstance()))
                .first(PatientExistsMapper.getInstance());
    }

    /**
     * Uses the same lookup order as loadPatientSimpleInfo, but the remote request passes the
     * caller's type instead of the fixed "user", and the chain uses the list mapper and the
     * presence predicate.
     */
    public Observable<PatientSimpleInfo> searchPatientSimpleInfo(long id, long userId, String type) {
        return Observable.concat(
                queryFirstPatient(NewReportPatientInfo.class, NewReportPatientInfo_Table.userId, userId).subscribeOn(DatabaseScheduler.scheduler()),
                queryFirstPatient(GroupPatientInfo.class, GroupPatientInfo_Table.userId, userId).subscribeOn(DatabaseScheduler.scheduler()),
                queryFirstPatient(MedicalPatientInfo.class, MedicalPatientInfo_Table.userId, userId).subscribeOn(DatabaseScheduler.scheduler()),
                apiService.getPatientSimpleInfo(userId, type, id).subscribeOn(Schedulers.io()).flatMap(PatientListResultMapper.getInstance()))
                .first(PatientPresenceMapper.getInstance());
    }

    /**
     * Counts every NewPatientPushInfo row whatever its user, emits that count and completes.
     */
    static void emitPushInfoCount(Subscriber subscriber) {
        subscriber.onNext(SQLite.selectCountOf().from(NewPatientPushInfo.class).count());
        subscriber.onCompleted();
    }

    /**
     * Predicate for first() in searchPatientSimpleInfo: only a non-null patient ends the search.
     */
    static Boolean isPatientPresent(PatientSimpleInfo patientSimpleInfo) {
        return patientSimpleInfo != null;
    }

    /**
     * Runs on the database scheduler, and the subscriber receives a single null as its done
     * signal.
     */
    public Observable<Void> updateChatTitle(long targetId, String title) {
        return Observable.create(UpdateChatTitleAction.create(title, targetId))
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    /**
     * Sets the title on every chat row whose targetId matches, then completes the subscriber.
     * EmptyEvent is posted only after that completion, so listeners react after both the write and
     * the completion signal.
     */
    static void writeChatTitle(String title, long targetId, Subscriber subscriber) {
        SQLite.update(DBImChatInfo.class).set(((Property) DBImChatInfo_Table.title).is((Object) title))
                .where(DBImChatInfo_Table.targetId.is(targetId))
                .execute();
        subscriber.onNext(null);
        subscriber.onCompleted();
        EventBus.getDefault().post(new EmptyEvent());
    }

    /**
     * No scheduler is applied, so the save runs on the subscribing thread.
     */
    public Observable<Void> savePushInfo(NewPatientPushInfo pushInfo) {
        return Observable.create(SavePushInfoAction.create(pushInfo));
    }

    /**
     * Saves first, then posts ResetEvent before emitting, so listeners are notified before the
     * subscriber learns the save is done.
     */
    static void emitSavePushInfo(NewPatientPushInfo pushInfo, Subscriber subscriber) {
        pushInfo.save();
        EventBus.getDefault().post(new ResetEvent());
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Runs on the database scheduler, and nothing is deleted until the returned Observable is
     * subscribed.
     */
    public Observable<Void> deletePatient(PatientSimpleInfo patient) {
        return Observable.create(DeletePatientAction.create(patient)).subscribeOn(DatabaseScheduler.scheduler());
    }

    /**
     * Removes one patient's rows from eleven tables. A null patient throws at getId before any
     * delete runs.
     */
    static void emitPatientDeletion(PatientSimpleInfo patient, Subscriber subscriber) {
        long patientId = patient.getId();

        SQLite.delete(NewReportPatientInfo.class).where(new SQLCondition[]{NewReportPatientInfo_Table.id.eq(patientId)}).execute();
        SQLite.delete(GroupPatientInfo.class).where(new SQLCondition[]{GroupPatientInfo_Table.id.eq(patientId)}).execute();
        SQLite.delete(MedicalPatientInfo.class).where(new SQLCondition[]{MedicalPatientInfo_Table.id.is(patientId)}).execute();
        // The chat rows and the patient push rows are keyed by the patient's userId, not its id,
        // so both fields on the argument must be filled in for a complete removal.
        SQLite.delete(DBImChatInfo.class).where(new SQLCondition[]{DBImChatInfo_Table.targetId.is(patient.getUserId())}).execute();
        SQLite.delete(NewPatientPushInfo.class).where(new SQLCondition[]{NewPatientPushInfo_Table.userId.is(patient.getUserId())}).execute();
        SQLite.delete(NewMedicalPushInfo.class).where(new SQLCondition[]{NewMedicalPushInfo_Table.patientId.is(patientId)}).execute();
        SQLite.delete(PatientDetailCache.class).where(new SQLCondition[]{PatientDetailCache_Table.patientId.is(patientId)}).execute();
        SQLite.delete(PatientRemark.class).where(new SQLCondition[]{PatientRemark_Table.patientId.is(patientId)}).execute();
        SQLite.delete(DiagnosisInfo.class).where(new SQLCondition[]{DiagnosisInfo_Table.patientId.is(patientId)}).execute();
        SQLite.delete(TreatmentInfo.class).where(new SQLCondition[]{TreatmentInfo_Table.patientId.is(patientId)}).execute();
        SQLite.delete(PatientInHospitalSimpleInfo.class).where(new SQLCondition[]{PatientInHospitalSimpleInfo_Table.patientId.is(patientId)}).execute();

        // Posted only after every delete has executed, and it carries the removed patient to
        // listeners.
        EventBus.getDefault().post(new PatientSimpleInfoHolder(patient));

        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Runs synchronously on the caller's thread, unlike the Observable methods, and is true when
     * at least one push row exists for userId.
     */
    public boolean hasPushInfo(long userId) {
        return SQLite.selectCountOf().from(NewPatientPushInfo.class)
                .where(new SQLCondition[]{NewPatientPushInfo_Table.userId.eq(userId)}).count() > 0;
    }

    /**
     * No scheduler is set, so the query runs on the subscribing thread.
     */
    public Observable<Date> latestReceiveTime() {
        return Observable.create(LatestReceiveTimeAction.getInstance());
    }

    /**
     * Orders push rows by receiveTime descending and takes only the newest one, then emits its
     * time, or null when the table is empty.
     */
    static void emitLatestReceiveTime(Subscriber subscriber) {
        NewPatientPushInfo pushInfo = new Select().from(NewPatientPushInfo.class)
                .where()
                .orderBy(NewPatientPushInfo_Table.receiveTime, false).querySingle();
        subscriber.onNext(pushInfo != null ? pushInfo.getReceiveTime() : null);
        subscriber.onCompleted();
    }

    /**
     * Subscribes at once with no scheduler, so the delete and the ResetEvent happen synchronously
     * on the calling thread before this method returns.
     */
    public void deletePushInfo(long userId) {
        Observable.create(DeletePushByUserAction.create(userId)).subscribe();
    }

    static void emitDeletePushByUser(long userId, Subscriber subscriber) {
        SQLite.delete(NewPatientPushInfo.class)
                .where(new SQLCondition[]{NewPatientPushInfo_Table.userId.eq(userId)}).execute();
        EventBus.getDefault().post(new ResetEvent());
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Works like deletePushInfo and also runs synchronously at call time, but it removes the push
     * rows of every user.
     */
    public void clearAllPushInfo() {
        Observable.create(ClearPushInfoAction.getInstance()).subscribe();
    }

    static void emitClearPushInfo(Subscriber subscriber) {
        SQLite.delete(NewPatientPushInfo.class).execute();
        EventBus.getDefault().post(new ResetEvent());
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Predicate for first() in loadPatientSimpleInfo: only a non-null patient ends the search.
     */
    static Boolean hasPatient(PatientSimpleInfo patientSimpleInfo) {
        return patientSimpleInfo != null;
    }
}
