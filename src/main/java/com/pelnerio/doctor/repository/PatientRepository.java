package com.pelnerio.doctor.repository;

import android.content.Context;

import com.raizlabs.android.dbflow.d.a.a.e_2;
import com.raizlabs.android.dbflow.d.a.a.f_2;
import com.raizlabs.android.dbflow.d.a.n;
import com.raizlabs.android.dbflow.d.a.o;
import com.raizlabs.android.dbflow.d.a.p;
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

/**
 * Patient reads, deletions and push-info bookkeeping over the local tables, with the server used
 * only for patient lookups. Most public methods return deferred Observables whose work runs in the
 * static emit methods.
 */
public class PatientRepository {

    /**
     * Left null by the constructor and set later by PatientRepositoryMembersInjector. The two
     * patient lookups need it, so an uninjected instance fails once they build the server request.
     */
    ApiService apiService;

    private Context context;

    public PatientRepository(Context context) {
        this.context = context;
    }

    private <ModelClass extends PatientSimpleInfo> Observable<PatientSimpleInfo> queryFirstPatient(Class<ModelClass> modelClass, e_2 condition, long id) {
        return Observable.create(QueryFirstPatientAction.create(modelClass, condition, id));
    }

    /**
     * Emits one value, the count for NewPatientPushInfo, then completes.
     */
    public Observable<Long> countPushInfo() {
        return Observable.create(CountPushInfoAction.getInstance());
    }

    /**
     * Always emits exactly one value then completes: the first matching row, or null when the
     * query yields null or an empty list.
     */
    static void emitFirstPatient(Class modelClass,
                                 e_2 condition,
                                 long id,
                                 Subscriber subscriber) {
        List data = new p()
                .a(modelClass)
                .a(new n[]{condition.a(id)})
                .b();
        if (data != null && data.size() > 0) subscriber.onNext(data.get(0));
        else subscriber.onNext(null);
        subscriber.onCompleted();
    }

    // Local tables are tried in order before falling back to the server
    public Observable<PatientSimpleInfo> loadPatientSimpleInfo(long id, long userId) {
        return Observable.a(
                queryFirstPatient(NewReportPatientInfo.class, NewReportPatientInfo_Table.userId, userId).b(DatabaseScheduler.scheduler()),
                queryFirstPatient(GroupPatientInfo.class, GroupPatientInfo_Table.userId, userId).b(DatabaseScheduler.scheduler()),
                queryFirstPatient(MedicalPatientInfo.class, MedicalPatientInfo_Table.userId, userId).b(DatabaseScheduler.scheduler()),
                apiService.getPatientSimpleInfo(userId, "user", id).b(Schedulers.b()).d(PatientResultMapper.getInstance()))
                .c(PatientExistsMapper.getInstance());
    }

    /**
     * Same local lookup order as loadPatientSimpleInfo. Here the server request takes the caller's
     * type instead of the fixed "user", and its response goes through PatientListResultMapper.
     */
    public Observable<PatientSimpleInfo> searchPatientSimpleInfo(long id, long userId, String type) {
        return Observable.a(
                queryFirstPatient(NewReportPatientInfo.class, NewReportPatientInfo_Table.userId, userId).b(DatabaseScheduler.scheduler()),
                queryFirstPatient(GroupPatientInfo.class, GroupPatientInfo_Table.userId, userId).b(DatabaseScheduler.scheduler()),
                queryFirstPatient(MedicalPatientInfo.class, MedicalPatientInfo_Table.userId, userId).b(DatabaseScheduler.scheduler()),
                apiService.getPatientSimpleInfo(userId, type, id).b(Schedulers.b()).d(PatientListResultMapper.getInstance()))
                .c(PatientPresenceMapper.getInstance());
    }

    /**
     * The count is taken when the subscriber arrives, not when countPushInfo is called.
     */
    static void emitPushInfoCount(Subscriber subscriber) {
        subscriber.onNext(o.b().a(NewPatientPushInfo.class).e());
        subscriber.onCompleted();
    }

    /**
     * True for any non-null info. The local lookups emit null on a miss, so this reduces each
     * candidate to whether it was found.
     */
    static Boolean isPatientPresent(PatientSimpleInfo patientSimpleInfo) {
        return patientSimpleInfo != null;
    }

    public Observable<Void> updateChatTitle(long targetId, String title) {
        return Observable.create(UpdateChatTitleAction.create(title, targetId))
                .b(DatabaseScheduler.scheduler());
    }

    /**
     * Emits null because the stream type is Void. EmptyEvent is posted only after onCompleted, so
     * subscribers finish before listeners react.
     */
    static void writeChatTitle(String title, long targetId, Subscriber subscriber) {
        o.a(DBImChatInfo.class).a(((f_2) DBImChatInfo_Table.title).a((Object) title))
                .b(DBImChatInfo_Table.targetId.a(targetId))
                .g();
        subscriber.onNext(null);
        subscriber.onCompleted();
        EventBus.getDefault().c(new EmptyEvent());
    }

    public Observable<Void> savePushInfo(NewPatientPushInfo pushInfo) {
        return Observable.create(SavePushInfoAction.create(pushInfo));
    }

    /**
     * The row is saved before ResetEvent is posted, so listeners that re-read push info see the
     * new row.
     */
    static void emitSavePushInfo(NewPatientPushInfo pushInfo, Subscriber subscriber) {
        pushInfo.save();
        EventBus.getDefault().c(new ResetEvent());
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    public Observable<Void> deletePatient(PatientSimpleInfo patient) {
        return Observable.create(DeletePatientAction.create(patient)).b(DatabaseScheduler.scheduler());
    }

    /**
     * Chat info and new-patient push rows are matched on the patient's user id. Every other table
     * is matched on the patient id. A deletion added here must use the key its table stores.
     */
    static void emitPatientDeletion(PatientSimpleInfo patient, Subscriber subscriber) {
        long patientId = patient.getId();

        o.b(NewReportPatientInfo.class).a(new n[]{NewReportPatientInfo_Table.id.b(patientId)}).g();
        o.b(GroupPatientInfo.class).a(new n[]{GroupPatientInfo_Table.id.b(patientId)}).g();
        o.b(MedicalPatientInfo.class).a(new n[]{MedicalPatientInfo_Table.id.a(patientId)}).g();
        o.b(DBImChatInfo.class).a(new n[]{DBImChatInfo_Table.targetId.a(patient.getUserId())}).g();
        o.b(NewPatientPushInfo.class).a(new n[]{NewPatientPushInfo_Table.userId.a(patient.getUserId())}).g();
        o.b(NewMedicalPushInfo.class).a(new n[]{NewMedicalPushInfo_Table.patientId.a(patientId)}).g();
        o.b(PatientDetailCache.class).a(new n[]{PatientDetailCache_Table.patientId.a(patientId)}).g();
        o.b(PatientRemark.class).a(new n[]{PatientRemark_Table.patientId.a(patientId)}).g();
        o.b(DiagnosisInfo.class).a(new n[]{DiagnosisInfo_Table.patientId.a(patientId)}).g();
        o.b(TreatmentInfo.class).a(new n[]{TreatmentInfo_Table.patientId.a(patientId)}).g();
        o.b(PatientInHospitalSimpleInfo.class).a(new n[]{PatientInHospitalSimpleInfo_Table.patientId.a(patientId)}).g();

        // Posted only after every table delete has run, so listeners never see a partly removed
        // patient.
        EventBus.getDefault().c(new PatientSimpleInfoHolder(patient));

        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Runs on the calling thread rather than through an Observable. True only when the result for
     * this user id is above zero.
     */
    public boolean hasPushInfo(long userId) {
        return o.b().a(NewPatientPushInfo.class)
                .a(new n[]{NewPatientPushInfo_Table.userId.b(userId)}).e() > 0;
    }

    public Observable<Date> latestReceiveTime() {
        return Observable.create(LatestReceiveTimeAction.getInstance());
    }

    /**
     * Emits null when no push row exists. Otherwise it emits that row's receive time.
     */
    static void emitLatestReceiveTime(Subscriber subscriber) {
        NewPatientPushInfo pushInfo = (NewPatientPushInfo) new p().a(NewPatientPushInfo.class)
                .h()
                .a(NewPatientPushInfo_Table.receiveTime, false).c();
        subscriber.onNext(pushInfo != null ? pushInfo.getReceiveTime() : null);
        subscriber.onCompleted();
    }

    /**
     * Fire and forget: no Observable is returned, so callers cannot learn when the delete finished
     * or whether it failed.
     */
    public void deletePushInfo(long userId) {
        Observable.create(DeletePushByUserAction.create(userId)).d();
    }

    static void emitDeletePushByUser(long userId, Subscriber subscriber) {
        o.b(NewPatientPushInfo.class)
                .a(new n[]{NewPatientPushInfo_Table.userId.b(userId)}).g();
        EventBus.getDefault().c(new ResetEvent());
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Removes NewPatientPushInfo rows for every user, then posts ResetEvent. Nothing is returned
     * to the caller.
     */
    public void clearAllPushInfo() {
        Observable.create(ClearPushInfoAction.getInstance()).d();
    }

    static void emitClearPushInfo(Subscriber subscriber) {
        o.b(NewPatientPushInfo.class).g();
        EventBus.getDefault().c(new ResetEvent());
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Identical to isPatientPresent. It backs PatientExistsMapper, while the other backs
     * PatientPresenceMapper.
     */
    static Boolean hasPatient(PatientSimpleInfo patientSimpleInfo) {
        return patientSimpleInfo != null;
    }
}
