/*
 * Manages a patient's remarks for a PatientRemarkView across the server and a local DBFlow table.
 * loadRemarks fetches from the server and then does a database step, deleteRemark deletes on the
 * server and then locally, and queryRemarks reads only the local table. Each operation keeps one
 * run in flight through its own Subscription field, and its handler methods clear that field.
 * onStop cancels and clears the two server-backed operations. Network work runs on io, database
 * work on DatabaseScheduler, and view updates on the main thread.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientRemarkView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DeletePatientRemarkParam;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.PatientRemark;
import com.pelnerio.doctor.restful.model.PatientRemark_Table;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemarkPresenter extends BasePresenter<PatientRemarkView> {
    private Context context;

    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManager;
    private Subscription remarkListSubscription;
    private Subscription dbSubscription;
    private Subscription deleteSubscription;

    public RemarkPresenter(Context context) {
        this.context = context;
    }

    /**
     * Observable.create defers the work until subscription, so building this observable touches
     * nothing by itself.
     */
    private Observable<Void> buildDeleteRemarkObservable(int remarkId) {
        return Observable.create(SaveItemAction.create(remarkId));
    }

    /**
     * Only remarkId drives the follow-up; the server response is not inspected here.
     */
    Observable afterDeleteRemark(int remarkId,
                                         RestfulResponse<Void> voidRestfulResponse) {
        return buildDeleteRemarkObservable(remarkId);
    }

    /**
     * Expects a non-null result page: a null from getResult() would throw here before any database
     * work.
     */
    Observable toRemarkListObservable(long patientId,
                                              RestfulResponse<PageResult<PatientRemark>> pageResultRestfulResponse) {
        return saveRemarksObservable(pageResultRestfulResponse.getResult().getDataList(),
                patientId);
    }

    private Observable<List<PatientRemark>> saveRemarksObservable(final List<PatientRemark> remarks,
                                                                  final long patientId) {
        return Observable.create(LoadAndSaveItemsAction.create(patientId, remarks));
    }

    /**
     * Save failures go to the title through updateTitle, not to showMessage like the other errors.
     */
    void onRemarksSaveError(Throwable throwable) {
        if (getView() != null){
            PatientRemarkView view = getView();
            view.updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context,
                    throwable));
        }
        // Clearing the field lets the next queryRemarks start.
        dbSubscription = null;
    }

    void onRemarkDeleted(Void aVoid) {
        if (getView() != null){
            PatientRemarkView view = getView();
            view.showEmpty();
        }
        deleteSubscription = null;
    }

    void onRemarksSaved(List<PatientRemark> remarks) {
        if (getView() != null){
            PatientRemarkView view = getView();
            view.updateRemarks(remarks);
        }
        dbSubscription = null;
    }

    /**
     * Removes every row with this remarkId, then emits one null and completes. It runs on whatever
     * thread subscribes.
     */
    static void deleteRemarkFromDb(int remarkId, Subscriber<? super Void> subscriber) {
        SQLite.delete()
                .from(PatientRemark.class)
                .where(PatientRemark_Table.remarkId.eq(remarkId))
                .execute();

        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * Replaces the patient's local remarks: all rows for patientId are deleted first, then each
     * given remark is saved. For example, 3 local rows plus 2 remarks given leave 2 rows. A null
     * or empty list leaves none and is emitted as given.
     */
    static void saveRemarksToDb(long patientId, List<PatientRemark> remarks,
                                Subscriber<? super List<PatientRemark>> subscriber) {
        SQLite.delete()
                .from(PatientRemark.class)
                .where(PatientRemark_Table.patientId.eq(patientId))
                .execute();
        if (remarks != null && remarks.size() > 0){
            for (PatientRemark remark : remarks) {
                // Stamping the id makes the saved rows match the patientId filter used both by the
                // delete above and by queryRemarksFromDb.
                remark.setPatientId(patientId);
                remark.save();
            }
        }

        subscriber.onNext(remarks);
        subscriber.onCompleted();
    }

    void onDeleteError(Throwable throwable) {
        if (getView() != null){
            PatientRemarkView view = getView();
            view.showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context,
                    throwable));
        }
        deleteSubscription = null;
    }

    /**
     * Clearing the field lets loadRemarks start another request.
     */
    void onRemarksLoaded(List<PatientRemark> remarks) {
        if (getView() != null){
            PatientRemarkView view = getView();
            view.showRemarks(remarks);
        }
        remarkListSubscription = null;
    }

    final void onLoadError(Throwable throwable) {
        if (getView() != null){
            PatientRemarkView view = getView();
            view.showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context,
                    throwable));
        }
        remarkListSubscription = null;
    }

    /**
     * The query runs when this method is called, not on subscription, because Observable.just
     * receives the finished list. Call it on the database thread or from inside a defer.
     */
    static Observable<List<PatientRemark>> queryRemarksFromDb(long patientId) {
        return Observable.just(new Select().from(PatientRemark.class)
                .where(PatientRemark_Table.patientId.eq(patientId)).queryList());
    }

    final void hideProgress() {
        if (getView() != null){
            PatientRemarkView view = getView();
            view.showProgress();
        }
    }

    final void onLoadingFinished() {
        if (getView() != null){
            PatientRemarkView view = getView();
            view.hideProgress();
        }
    }

    /**
     * The network call runs on io and the response is unwrapped. The database step then runs on
     * DatabaseScheduler and results return on the main thread. With no subscribeOn after it, the
     * doOnSubscribe action runs on the calling thread.
     */
    public void loadRemarks(long patientId) {
        if (remarkListSubscription == null){
            remarkListSubscription = apiService.getPatientRemarkList(accountManager.getDoctorId(),
                    patientId, 0, 200)
                    .subscribeOn(Schedulers.io())
                    .flatMap(OrderDetailResponseMapper.getInstance())
                    .observeOn(DatabaseScheduler.scheduler())
                    .flatMap(ConvertOrderResultFunc.create(this, patientId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(PresenterRefreshAction.create(this))
                    .subscribe(PresenterListAction.create(this),
                            PresenterThrowableAction.create(this));
        }
    }

    /**
     * The local step sits behind the first flatMap, so it runs only if the server response passes
     * through it. A failed request leaves the local row in place.
     */
    public void deleteRemark(long patientId, int remarkId) {
        if (deleteSubscription == null){
            DeletePatientRemarkParam param = new DeletePatientRemarkParam();
            param.setPatientId(patientId);
            param.setDoctorId(accountManager.getDoctorId());
            param.setRemarkId(remarkId);
            deleteSubscription = apiService.deletePatientRemark(param)
                    .subscribeOn(Schedulers.io())
                    .flatMap(ModifyResponseMapper.getInstance())
                    .observeOn(DatabaseScheduler.scheduler())
                    .flatMap(ConvertTypeResultFunc.create(this, remarkId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(PresenterLoadAction.create(this))
                    .subscribe(PresenterVoidAction.create(this),
                            PresenterFailureAction.create(this));
        }
    }

    /**
     * defer builds the source at subscription time, which given the subscribeOn is on
     * DatabaseScheduler, not on the caller's thread.
     */
    public void queryRemarks(long patientId) {
        if (dbSubscription == null){
            dbSubscription = Observable.defer(LoadOrderAction.create(patientId))
                    .subscribeOn(DatabaseScheduler.scheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PresenterSetListAction.create(this),
                            PresenterErrorAction.create(this));
        }
    }

    /**
     * Cancelled requests never reach their handlers, and nulling the fields lets loadRemarks and
     * deleteRemark run again afterwards.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (remarkListSubscription != null){
            remarkListSubscription.unsubscribe();
            remarkListSubscription = null;
        }
        if (deleteSubscription != null){
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }
}
