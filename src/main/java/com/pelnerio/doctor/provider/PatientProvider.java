/*
 * Wraps local database queries and one REST call in RxJava observables to store, look up and
 * delete patient records. The records are new-patient push messages, patient summaries and IM chat
 * titles. Writes post an EventBus event after changing the database so listeners can re-query.
 * getPatientSimpleInfo tries three local tables in turn, then the API, and keeps the first
 * non-null result. Most methods return cold observables that do nothing until subscribed, but
 * cleanNewPatientInfo and cleanNewPatientInfoAll subscribe themselves and run on the calling
 * thread.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBDeletePatientEvent;
import com.pelnerio.doctor.event.DBImChatInfoListChangedEvent;
import com.pelnerio.doctor.event.DBNewPatientPushInfoEvent;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo_Table;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo_Table;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.been.GroupPatientInfo_Table;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.been.MedicalPatientInfo_Table;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;
import com.pelnerio.doctor.restful.been.NewReportPatientInfo_Table;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 病人相关接口
 */
public class PatientProvider {

    /**
     * Field-injected, so it stays null until the members injector runs after construction;
     * getPatientSimpleInfo needs it set.
     */
    @Inject
    ApiService mApiService;
    private Context mContext;

    /**
     * Example:
     *
     * 创建出来
     *
     * PatientProvider patientProvider = new PatientProvider(context句柄)
     */
    @Inject
    public PatientProvider(Context context) {
        mContext = context;
    }

    /**
     * saveNewPatientInfo:(保存新病人消息)
     *
     * @param newPatientPushInfo
     */
    public Observable<Void> saveNewPatientInfo(final NewPatientPushInfo newPatientPushInfo) {
        // Nothing is saved until subscription, and with no subscribeOn the save runs on whichever
        // thread subscribes.
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                newPatientPushInfo.save();
                // Posted after the save so a listener that re-reads the table already sees the new
                // row.
                EventBus.getDefault().post(new DBNewPatientPushInfoEvent());
                // A single null item acts as the completion signal for the Void stream.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * isNewPatient:(是否为新病人)
     *
     * @param userId 病人的userId
     */
    public boolean isNewPatient(long userId) {
        // Runs synchronously on the caller's thread; true when at least one push record has this
        // userId.
        return SQLite.selectCountOf()
                .from(NewPatientPushInfo.class)
                .where(NewPatientPushInfo_Table.userId.eq(userId))
                .count() > 0;
    }

    /**
     * getNewPatientCount:(获取新病人消息总数)
     */
    public Observable<Long> getNewPatientCount() {
        return Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                // Counts every push record, not distinct patients, so two pushes for one user give
                // 2.
                long count = SQLite.selectCountOf()
                        .from(NewPatientPushInfo.class)
                        .count();
                subscriber.onNext(count);
                subscriber.onCompleted();

            }
        });
    }

    public Observable<Date> getNewPatientLastModifyTime() {
        return Observable.create(new Observable.OnSubscribe<Date>() {
            @Override
            public void call(Subscriber<? super Date> subscriber) {
                // Orders by receiveTime descending (the false argument means not ascending) and
                // takes only the first row, so the newest push wins.
                NewPatientPushInfo newPatientPushInfo =
                        new Select().from(NewPatientPushInfo.class)
                                .where()
                                .orderBy(NewPatientPushInfo_Table.receiveTime, false)
                                .querySingle();
                // An empty table emits a null Date, which subscribers must handle.
                subscriber.onNext(newPatientPushInfo != null ? newPatientPushInfo.getReceiveTime() : null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * cleanNewPatientInfo:(根据病人userId删除新病人消息)
     *
     * @param userId 病人id
     */
    public void cleanNewPatientInfo(long userId) {
        // subscribe() with no scheduler runs the delete synchronously on the calling thread before
        // this method returns.
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // After this, isNewPatient returns false for the same userId.
                SQLite.delete(NewPatientPushInfo.class)
                        .where(NewPatientPushInfo_Table.userId.eq(userId))
                        .execute();
                EventBus.getDefault().post(new DBNewPatientPushInfoEvent());
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribe();
    }

    /**
     * 将新病人消息全部清空
     */
    public void cleanNewPatientInfoAll() {
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // With no where clause every push record is removed, so getNewPatientCount then
                // emits 0.
                SQLite.delete(NewPatientPushInfo.class)
                        .execute();
                EventBus.getDefault().post(new DBNewPatientPushInfoEvent());
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribe();
    }

    /**
     * getPatientSimpleInfo:(根据病人userId查询病人简单信息)
     *
     * @param doctorId 医生id
     * @param userId 病人userId
     */
    public Observable<PatientSimpleInfo> getPatientSimpleInfo(long doctorId, long userId) {
        // concat subscribes to one source at a time, in order. first(predicate) stops at the first
        // non-null item, so later sources never run; for example, a user found in the group table
        // skips the follow-up table and the network call. If all sources yield only null, first
        // signals NoSuchElementException.
        return Observable.concat(
                //新诊信息
                getPatientSimpleInfoFromDBObservable(
                        NewReportPatientInfo.class,
                        NewReportPatientInfo_Table.userId, userId)
                        .subscribeOn(DatabaseExecutorFactory.getSchedulers())
                ,
                //群组信息
                getPatientSimpleInfoFromDBObservable(
                        GroupPatientInfo.class,
                        GroupPatientInfo_Table.userId, userId)
                        .subscribeOn(DatabaseExecutorFactory.getSchedulers()),
                //随访信息
                getPatientSimpleInfoFromDBObservable(
                        MedicalPatientInfo.class,
                        MedicalPatientInfo_Table.userId, userId)
                        .subscribeOn(DatabaseExecutorFactory.getSchedulers()),
                //接口返回数据
                mApiService.getPatientSimpleInfo(userId, "user", doctorId)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Func1<RestfulResponse<PatientSimpleInfo>, Observable<PatientSimpleInfo>>() {
                            @Override
                            public Observable<PatientSimpleInfo> call(RestfulResponse<PatientSimpleInfo> response) {
                                return RestfulResponseUtils.processorResult(response);
                            }
                        })
        ).first(new Func1<PatientSimpleInfo, Boolean>() {
            @Override
            public Boolean call(PatientSimpleInfo patientSimpleInfo) {
                // Skips the null that a local lookup emits when its table has no matching row.
                return patientSimpleInfo != null;
            }
        });

    }

    /**
     * 从本地表中按指定字段查询第一条病人信息，没有则发出null
     *
     * @param table
     * @param propertyId 查询字段
     * @param patientId 病人ID或者userId
     * @param <ModelClass>
     */
    private <ModelClass extends PatientSimpleInfo> Observable<PatientSimpleInfo> getPatientSimpleInfoFromDBObservable(
            final Class<ModelClass> table, final LongProperty propertyId, final long patientId
    ) {
        // Emits exactly one item per subscription: the first matching row, or null when there is
        // none, then completes.
        return Observable.create(new Observable.OnSubscribe<PatientSimpleInfo>() {
            @Override
            public void call(Subscriber<? super PatientSimpleInfo> subscriber) {
                List<ModelClass> modelClassList =
                        new Select().from(table)
                                .where(propertyId.is(patientId))
                                .queryList();
                if (modelClassList != null && modelClassList.size() > 0) {
                    subscriber.onNext(modelClassList.get(0));
                } else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 删除病人
     *
     * @param object
     */
    public Observable<Void> deletePatientSimpleInfo(final PatientSimpleInfo object) {
        Observable<Void> observable = Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // The three patient tables and NewMedicalPushInfo are matched on the record id,
                // while chat and new-patient push rows are matched on the userId; both must be set
                // on object.
                long patientId = object.getId();
                SQLite.delete(NewReportPatientInfo.class)
                        .where(NewReportPatientInfo_Table.id.eq(patientId))
                        .execute();
                SQLite.delete(GroupPatientInfo.class)
                        .where(GroupPatientInfo_Table.id.eq(patientId))
                        .execute();
                SQLite.delete(MedicalPatientInfo.class)
                        .where(MedicalPatientInfo_Table.id.is(patientId))
                        .execute();
                SQLite.delete(DBImChatInfo.class)
                        .where(DBImChatInfo_Table.targetId.is(object.getUserId()))
                        .execute();
                SQLite.delete(NewPatientPushInfo.class)
                        .where(NewPatientPushInfo_Table.userId.is(object.getUserId()))
                        .execute();
                SQLite.delete(NewMedicalPushInfo.class)
                        .where(NewMedicalPushInfo_Table.patientId.is(patientId))
                        .execute();
                // The event carries the deleted object and is posted on the database scheduler's
                // thread, not the UI thread.
                EventBus.getDefault().post(new DBDeletePatientEvent(object));
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
        // Moves the whole delete sequence onto the database scheduler at subscription time.
        return observable.subscribeOn(DatabaseExecutorFactory.getSchedulers());
    }

    /**
     * 更新im会话好友备注
     * @param userId
     * @param chatName
     */
    public Observable<Void> updatePatientChatName(long userId,String chatName){
        Observable<Void> observable = Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // Renames every chat row whose targetId equals userId; no rows matching leaves the
                // table unchanged.
                SQLite.update(DBImChatInfo.class)
                        .set(DBImChatInfo_Table.title.is(chatName))
                        .where(DBImChatInfo_Table.targetId.is(userId))
                        .execute();
                subscriber.onNext(null);
                subscriber.onCompleted();
                // Posted after onCompleted, so downstream callbacks that run synchronously finish
                // before EventBus listeners are told to reload.
                EventBus.getDefault().post(new DBImChatInfoListChangedEvent());
            }
        });
        return observable.subscribeOn(DatabaseExecutorFactory.getSchedulers());
    }

}
