/*
 * Loads newly reported patients for the current doctor, stores them in the local database and
 * shows the stored rows in the view. loadReports passes the doctor id through page-request
 * building, a 20-item network fetch and response unwrapping on io, saves the list on the database
 * executor, then reports back on the main thread. Saving posts a ClearEvent. This presenter,
 * registered with EventBus between onStart and onStop, answers it by re-querying the database and
 * pushing the rows to the view. The subscription field blocks overlapping loads, and onStop
 * records an interrupted load's direction so that onStart resumes it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.ClearEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.NewReportPatientView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo_Table;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPatientListPresenter2 extends BasePresenter<NewReportPatientView> {

    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManager;
    /**
     * Non-null while a load started by loadReports is in flight. loadReports does nothing until
     * the success callback, the error callback or onStop resets it to null.
     */
    private Subscription subscription;
    /**
     * Direction of the most recent load started by loadReports. onStop copies it into
     * resumeDirection when it cancels that load.
     */
    private RefreshDirection lastDirection;
    /**
     * Direction of a load cancelled by onStop. onStart consumes it once and restarts that load.
     */
    private RefreshDirection resumeDirection;
    private Context context;

    public ReportPatientListPresenter2(Context context) {
        this.context = context;
    }

    /**
     * The returned Observable does nothing until subscribed, so the stored-row count for an Old
     * refresh is taken at subscribe time, not here.
     */
    private Observable<PageRequest> createPageRequest(long doctorId, RefreshDirection direction) {
        return Observable.create(PageCountAction.create(doctorId, direction));
    }

    Observable createPageRequestForId(RefreshDirection direction, Long doctorId) {
        return createPageRequest(doctorId, direction);
    }

    private Observable<Boolean> buildSaveObservable(RefreshDirection direction, List<NewReportPatientInfo> list) {
        return Observable.create(SaveReportPatientsAction.create(direction, list));
    }

    /**
     * Always passes 0 as the second argument and 20 as the page size. The 20 matches the
     * rows-per-page figure that emitPageRequest divides by.
     */
    Observable fetchNewReportPatients(PageRequest pageRequest) {
        return apiService.getNewReportPatientList(pageRequest.doctorId, 0, pageRequest.pageNumber, 20);
    }

    /**
     * Runs on the main thread after the save, without inspecting the success value. The ClearEvent
     * reaches onDBPatientInfoChanged, which reloads the stored rows. Clearing subscription lets
     * the next loadReports call proceed.
     */
    void onReportsSaved(Boolean success) {
        if (getView() != null) {
            getView().showProgress();
        }
        EventBus.getDefault().post(new ClearEvent());
        subscription = null;
    }

    /**
     * Shows a message derived from the throwable when a view is attached. It then clears
     * subscription so a retry can start a new load.
     */
    void onReportLoadError(Throwable e) {
        Log.e("morn", "-----", e);
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
        subscription = null;
    }

    void onReportsLoaded(List patients) {
        if (getView() != null) {
            getView().showPatients(patients);
        }
    }

    final Observable saveReportPatients(RefreshDirection direction, List<NewReportPatientInfo> list) {
        return buildSaveObservable(direction, list);
    }

    /**
     * A New refresh requests page 0. An Old refresh uses the stored row count divided by 20,
     * rounded up. For example, 45 rows give 45 / 20 = 2 with remainder 5, so page 3, while 40 rows
     * give page 2 exactly. Only one onNext is issued and no completion is signalled here.
     */
    static void emitPageRequest(long doctorId, RefreshDirection direction, Subscriber subscriber) {
        PageRequest pageRequest = new PageRequest();
        pageRequest.doctorId = doctorId;
        pageRequest.pageNumber = 0;
        if (direction == RefreshDirection.Old) {
            // next page to load, based on how many rows are already stored locally
            int count = new Select().from(NewReportPatientInfo.class).queryList().size();
            int page = count / 20;
            page = count % 20 == 0 ? page : page + 1;
            pageRequest.pageNumber = page;
        }
        subscriber.onNext(pageRequest);
    }

    /**
     * A New refresh deletes every stored row first, so the table then holds only this page; an Old
     * refresh appends to it. A null or empty list saves nothing but still emits true, so
     * onReportsSaved runs either way.
     */
    static void saveNewReports(RefreshDirection direction, List<NewReportPatientInfo> list, Subscriber subscriber) {

        if (RefreshDirection.New == direction) {
            Delete.tables(NewReportPatientInfo.class);
        }
        if (list != null && !list.isEmpty()) {
            for (NewReportPatientInfo newReportPatients : list) {
                newReportPatients.save();
            }

        }
        subscriber.onNext(true);
    }

    /**
     * defer postpones the query until subscription, which lets subscribeOn move the database read
     * onto the database executor. observeOn then delivers the list on the main thread.
     */
    private void loadPatientsFromDb() {
        Observable.defer(LoadReportPatientsCallable.getInstance())
                .subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReportListAction.create(this));
    }

    /**
     * Invoked through doOnSubscribe when loadReports subscribes. It does nothing if no view is
     * attached.
     */
    final void onRefreshDone() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    /**
     * Reads every stored row in one query, ordered by attentionTime descending (false means not
     * ascending), and emits the list as a single item.
     */
    static Observable queryReportPatients() {
        return Observable.just((new Select()
                .from(NewReportPatientInfo.class)
                .orderBy(NewReportPatientInfo_Table.attentionTime, false)
                .queryList()));
    }


    /**
     * Starts a load only when none is in flight. A call made while subscription is set is dropped,
     * along with its direction. Steps up to and including the data-list map run on io, the save
     * runs on the database executor, and the callbacks run on the main thread.
     */
    public void loadReports(final RefreshDirection direction) {
        if (subscription == null) {
            lastDirection = direction;
            subscription = accountManager.getDoctorIdObserver()
                    .subscribeOn(Schedulers.io())
                    .flatMap(ReportPageFunc.create(this, direction))
                    .flatMap(ReportPageFetchFunc.create(this))
                    .flatMap(ProcessorResultFuncReport.getInstance())
                    .map(ReportDataListFunc.getInstance())
                    .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                    .flatMap(ReportListFilterFunc.create(this, direction))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(HideLoadingAction10.create(this))
                    .subscribe(OnReportSavedAction.create(this),
                            OnReportErrorAction.create(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Clears resumeDirection before restarting, so a cancelled load is resumed only once.
        if (resumeDirection != null) {
            RefreshDirection direction = resumeDirection;
            resumeDirection = null;
            loadReports(direction);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Only a load still running is cancelled and remembered. Loads that have already finished
        // have reset subscription to null themselves.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
            resumeDirection = lastDirection;
        }
    }

    /**
     * Shows the stored rows immediately, then fetches page 0 from the server. That fetch replaces
     * the stored rows and triggers another reload when saved.
     */
    public void refresh() {
        loadPatientsFromDb();
        loadReports(RefreshDirection.New);
    }

    /**
     * Delivered on the main thread, and only while registered, that is, between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBPatientInfoChanged(ClearEvent clearEvent) {
        /**
         * 当读入新病人的时候，及时更新显示
         */
        loadPatientsFromDb();
    }

    /**
     * Parameters for a single page fetch. Only emitPageRequest creates these, and pageNumber
     * starts at 0.
     */
    static class PageRequest {
        int pageNumber;
        long doctorId;

        private PageRequest() {
        }
    }


}
