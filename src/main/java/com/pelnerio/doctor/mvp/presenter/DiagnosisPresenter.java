/*
 * Loads one patient's diagnoses of a single type from the server, replaces the stored copy of that
 * patient and type, and shows the list; it also deletes one diagnosis on the server and then by id
 * in the local table. Each chain runs the network call on the io scheduler, database work on
 * DatabaseScheduler and view updates on the Android main thread. loadSubscription and
 * deleteSubscription act as busy flags: a request starts only while its field is null, and the
 * list and delete handlers and onStop set it back to null.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.DiagnosisView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DeletePatientDiagnosisParam;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.DiagnosisInfo_Table;
import com.pelnerio.doctor.restful.model.PageResult;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class DiagnosisPresenter extends BasePresenter<DiagnosisView> {
    /**
     * The constructor does not set this field. It must be assigned before loadDiagnosisList or
     * deletePatientDiagnosis runs, because both dereference it.
     */
    ApiService apiService;
    private Context context;
    private Subscription loadSubscription;
    private Subscription deleteSubscription;

    public DiagnosisPresenter(Context context) {
        this.context = context;
    }

    public void loadDiagnosisList(long patientId, int diagnosisType) {
        // A call made while a load is still pending is dropped, not queued. If patient 5 is
        // loading and a call for patient 6 arrives, patient 6 is not fetched.
        if (loadSubscription == null) {
            loadSubscription = apiService.getDiagnosisInfoList(patientId, diagnosisType, 0, 200)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(ResponseMapper.getInstance())
                    .observeOn(DatabaseScheduler.<RestfulResponse>scheduler())
                    .flatMap(UserTypeResponseFunc.create(this, patientId, diagnosisType))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(PresenterCompleteAction.create(this))
                    .subscribe(ListConsumer.create(this), ThrowableConsumer.create(this));
        }
    }

    @SuppressWarnings("unchecked")
    Observable toListResult(final long patientId, final int diagnosisType, RestfulResponse rsp) {
        // Only the raw PageResult cast is checked here. The element type is not checked, so a list
        // of the wrong type fails later, when saveDiagnosisInDb calls setPatientId. A null result
        // throws on getDataList.
        PageResult<DiagnosisInfo> pageResult = (PageResult<DiagnosisInfo>) rsp.getResult();
        return createSaveDiagnosisSingle(pageResult.getDataList(), patientId, diagnosisType);
    }

    public Observable<List<DiagnosisInfo>> createSaveDiagnosisSingle(final List<DiagnosisInfo> diagnosisInfos, final long patientId, final int diagnosisType) {
        // Observable.create runs its OnSubscribe on each subscription, so no database work happens
        // until the chain subscribes, on whatever scheduler it is then on.
        return Observable.create(IdTypeListConsumer.create(patientId, diagnosisType, diagnosisInfos));
    }

    static void saveDiagnosisInDb(long patientId, int diagnosisType, List<DiagnosisInfo> diagnosisInfos, Subscriber<? super List<DiagnosisInfo>> subscriber) {
        // The whole slice is replaced, not merged. For patient 12 and type 3 with two items, every
        // row matching both 12 and 3 is deleted, each item gets patientId 12 and is saved, and
        // rows of other types are untouched.
        SQLite.delete(DiagnosisInfo.class)
                .where(DiagnosisInfo_Table.patientId.eq(patientId), DiagnosisInfo_Table.diagnosisTypeId.eq(diagnosisType))
                .execute();
        // A null or empty list still leaves the slice deleted, and the same null or empty value is
        // emitted to the view.
        if (diagnosisInfos != null && diagnosisInfos.size() > 0) {
            for (DiagnosisInfo dt : diagnosisInfos) {
                dt.setPatientId(patientId);
                dt.save();
            }
        }
        // The emitted list is the same one that was saved, so the view gets objects that already
        // carry patientId.
        subscriber.onNext(diagnosisInfos);
        subscriber.onCompleted();
    }

    void onListSuccess(List<DiagnosisInfo> subList) {
        if (getView() != null) {
            getView().showDiagnoses(subList);
        }

        // Clearing the flag lets the next loadDiagnosisList start a request.
        loadSubscription = null;
    }

    public void deletePatientDiagnosis(long creatorId, final String diagnosisId) {
        if (deleteSubscription == null) {
            DeletePatientDiagnosisParam param = new DeletePatientDiagnosisParam();
            param.setDiagnosisId(diagnosisId);
            param.setCreatorId(creatorId);
            deleteSubscription = apiService.deletePatientDiagnosis(param)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(ResponseMapperCopy.getInstance())
                    .observeOn(DatabaseScheduler.<RestfulResponse>scheduler())
                    .flatMap(rsp -> toDeleteResult(diagnosisId, rsp))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showProgress())
                    .subscribe(result -> onDeleteSuccess((Void) result), e -> onDeleteError((Throwable) e));
        }
    }

    Observable toDeleteResult(String id, RestfulResponse rsp) {
        return createDeleteDiagnosisSingle(id);
    }

    Observable<Void> createDeleteDiagnosisSingle(final String id) {
        return Observable.create(StringResultConsumer.create(id));
    }

    /**
     * Deletes by id alone, then emits one null item so that the success handler runs exactly once
     * before completion.
     */
    static void deleteDiagnosisInDbOnSubscribe(String id, Subscriber<? super Void> subscriber) {
        SQLite.delete(DiagnosisInfo.class)
                .where(DiagnosisInfo_Table.id.eq(id))
                .execute();
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    void onDeleteError(Throwable throwable) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }

        deleteSubscription = null;
    }

    void onDeleteSuccess(final Void result) {
        if (getView() != null) {
            // After a successful delete the view is told to show its empty state, not a refreshed
            // list.
            getView().showEmpty();
        }

        deleteSubscription = null;
    }

    final void onListError(final Throwable e) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }

        loadSubscription = null;
    }

    void showProgress() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    void showLoading() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unsubscribing stops the handlers from running, and they would normally reset the fields.
        // The fields are therefore nulled here, or later loads and deletes would stay blocked.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }

        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }
}
