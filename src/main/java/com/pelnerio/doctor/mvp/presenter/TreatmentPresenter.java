/*
 * Keeps a patient's current treatments in step between the server, the local DBFlow table and a
 * TreatmentView. loadTreatments fetches from the server, replaces every stored row for that
 * patient and shows the list. deleteTreatment removes one treatment on the server and then
 * locally, and loadTreatmentsFromDb only reads the local table. Network calls run on the io
 * scheduler, database work on DatabaseScheduler and view calls on the Android main thread. Each of
 * the three subscription fields acts as a busy flag: a request starts only while it is null, and
 * its handlers and onStop reset it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.TreatmentView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DeleteTreatmentParam;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.TreatmentInfo;
import com.pelnerio.doctor.restful.model.TreatmentInfo_Table;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class TreatmentPresenter extends BasePresenter<TreatmentView> {
    /**
     * ProfilePresenterMembersInjector2 sets this field after construction. It must be in place
     * before loadTreatments or deleteTreatment, which both dereference it.
     */
    ApiService apiService;
    private Context context;
    private Subscription loadSubscription;
    private Subscription deleteSubscription;
    private Subscription dbSubscription;

    public TreatmentPresenter(Context context) {
        this.context = context;
    }

    public void loadTreatments(final long patientId) {
        // A second call while a load is pending is dropped, including one for a different patient,
        // until onListLoaded, onListError or onStop clears the field.
        if (loadSubscription == null) {
            loadSubscription = apiService.getCurrentTreatmentInfoList(patientId, 0, 200)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .observeOn(DatabaseScheduler.<RestfulResponse>scheduler())
                    .flatMap(rsp -> toListResult(patientId, rsp))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> hideProgress())
                    .subscribe(result -> onListLoaded((List<TreatmentInfo>) result), t -> onListError((Throwable) t));
        }
    }

    @SuppressWarnings("unchecked")
    private Observable toListResult(long patientId, RestfulResponse rsp) {
        // Only the raw PageResult cast is checked. A null result throws at getDataList, and
        // elements of the wrong type fail only in saveTreatmentsInDb.
        PageResult<TreatmentInfo> pageResult = (PageResult<TreatmentInfo>) rsp.getResult();
        return createSaveTreatmentsSingle(pageResult.getDataList(), patientId);
    }

    public Observable<List<TreatmentInfo>> createSaveTreatmentsSingle(final List<TreatmentInfo> treatments, final long patientId) {
        // The lambda delays the database work until subscription, so it runs on the scheduler the
        // chain is on at that point, not on the caller's thread.
        return Observable.create(subscriber -> saveTreatmentsInDb(patientId, treatments, subscriber));
    }

    static void saveTreatmentsInDb(long patientId, List<TreatmentInfo> treatments, Subscriber<? super List<TreatmentInfo>> subscriber) {
        // Every row for the patient is deleted before saving. For patient 7 and a response of
        // three treatments, all rows with patientId 7 go, then the three are stamped with 7 and
        // saved.
        SQLite.delete(TreatmentInfo.class).where(TreatmentInfo_Table.patientId.eq(patientId)).execute();
        // With a null or empty list the patient's rows stay deleted, and that same null or empty
        // value is emitted to the view.
        if (treatments != null && treatments.size() > 0) {
            for (TreatmentInfo dt : treatments) {
                dt.setPatientId(patientId);
                dt.save();
            }
        }
        // Emits the same list that was saved, so the view gets objects already stamped with
        // patientId.
        subscriber.onNext(treatments);
        subscriber.onCompleted();
    }

    private void onListLoaded(List<TreatmentInfo> subList) {
        if (getView() != null) {
            getView().showTreatments(subList);
        }

        loadSubscription = null;
    }


    /**
     * Database read errors go to showMessage, while list and delete errors go to updateTitle.
     */
    private void onDbError(Throwable t) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, t));
        }

        dbSubscription = null;
    }

    public void deleteTreatment(long patientId, long doctorId, String treatmentInfoId) {

        // Only one delete at a time: a second request while one is pending is ignored, not queued.
        if (deleteSubscription == null) {
            DeleteTreatmentParam param = new DeleteTreatmentParam();
            param.setDoctorId(doctorId);
            param.setPatientId(patientId);
            param.setTreatmentId(treatmentInfoId);
            deleteSubscription = apiService.deleteCurrentTreatmentInfo(param)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .flatMap(RestfulResponseUtils::processorResponse)
                    .observeOn(DatabaseScheduler.<RestfulResponse>scheduler())
                    .flatMap(rsp -> toDeleteResult(treatmentInfoId, rsp))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showProgress())
                    .subscribe(result -> onDeleteSuccess((Void) result), t -> onDeleteError((Throwable) t));
        }
    }

    private Observable toDeleteResult(String id, RestfulResponse rsp) {
        return createDeleteTreatmentSingle(id);
    }

    private Observable<Void> createDeleteTreatmentSingle(final String id) {
        return Observable.create(subscriber -> deleteTreatmentInDbOnSubscribe(id, subscriber));
    }

    /**
     * Removes the row by id only, without matching patientId, then emits one null item so the
     * success handler fires exactly once.
     */
    static void deleteTreatmentInDbOnSubscribe(String id, Subscriber<? super Void> subscriber) {
        SQLite.delete(TreatmentInfo.class)
                .where(TreatmentInfo_Table.id.eq(id))
                .execute();

        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    final void onListError(final Throwable e) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }

        loadSubscription = null;
    }

    private void onDeleteError(Throwable throwable) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
        }

        deleteSubscription = null;
    }

    private void onDeleteSuccess(final Void result) {

        if (getView() != null) {
            // After a delete the view is asked for its empty state; nothing reloads the list here.
            getView().showEmpty();
        }

        deleteSubscription = null;
    }

    void showProgress() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    void hideProgress() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    public void loadTreatmentsFromDb(long patientId) {
        // Guarded like the other requests; a pending read blocks a new one until
        // onTreatmentsSaved, onDbError or onStop clears the field.
        if (dbSubscription == null) {
            dbSubscription = Observable
                    .defer(() -> queryTreatmentsInDb(patientId))
                    .subscribeOn(DatabaseScheduler.scheduler())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> onTreatmentsSaved((List<TreatmentInfo>) result), e -> onDbError((Throwable) e));
        }
    }

    static Observable queryTreatmentsInDb(long patientId) {
        // queryList runs synchronously when the deferred factory is called. Casting to Object
        // gives a raw Observable whose item is cast back to a List in the subscriber.
        return Observable.just((Object) new Select().from(TreatmentInfo.class)
                .where(TreatmentInfo_Table.patientId.eq(patientId)).queryList());
    }

    /**
     * Receives the list read by queryTreatmentsInDb and passes it to updateTreatments, not
     * showTreatments.
     */
    private void onTreatmentsSaved(List<TreatmentInfo> treatments) {
        if (getView() != null) {
            getView().updateTreatments(treatments);
        }

        dbSubscription = null;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unsubscribing prevents the handlers that would reset these fields from running, so each
        // field is nulled here to let later requests start.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }

        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }

        if (dbSubscription != null) {
            dbSubscription.unsubscribe();
            dbSubscription = null;
        }
    }

}
