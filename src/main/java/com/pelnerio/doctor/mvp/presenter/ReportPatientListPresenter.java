/*
 * Loads pages of reported patients for a ReportStatiesView and keeps them in an in-memory list.
 * refresh builds one RxJava chain. The account manager's id stream becomes a PageRequest whose
 * page index depends on how many rows are already held. The request is fetched on io, unwrapped to
 * a data list, and merged into reportList on the database executor, and the outcome is handled on
 * the main thread. On success a ClearEvent goes to the default EventBus, and this presenter,
 * registered between onStart and onStop, receives it and shows reportList.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.ClearEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.ReportStatiesView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ReportPatientStatiesDetailInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上报病人列表
 */
public class ReportPatientListPresenter extends BasePresenter<ReportStatiesView> {
    /**
     * PatientPresenterMembersInjector sets these after construction; refresh and fetchReportPage
     * need them before they are called.
     */
    ApiService apiService;
    DoctorAccountManger accountManager;
    /**
     * Non-null while a refresh is in flight; refresh does nothing until the success or error
     * handler, or onStop, clears it.
     */
    private Subscription subscription;

    /**
     * Carries the id and the page index from emitPageRequest to fetchReportPage. A New load uses
     * index 0.
     */
    static class PageRequest {
        String patientId;
        int pageIndex;

        private PageRequest() {
        }
    }

    private Context context;
    /**
     * Replaced with an empty list in onStart, so earlier rows are dropped on restart. It is
     * written on the database executor and read on the main thread.
     */
    private ArrayList<ReportPatientStatiesDetailInfo> reportList;

    public ReportPatientListPresenter(Context context) {
        this.context = context;
    }

    /**
     * 构建刷新列表
     */
    private Observable<Boolean> createRefreshObservable(final RefreshDirection direction, final List patients) {
        return Observable.create(RefreshEmitterAction.create(this, direction, patients));
    }

    /***
     * 加载数据
     */
    Observable fetchReportPage(PageRequest request) {
        // This page size of 20 must match the 20 in emitPageRequest, or older pages would be
        // skipped or fetched twice.
        return apiService.getReportPatientListFromNotifi(request.patientId, request.pageIndex, 20);
    }

    private Observable<PageRequest> createPageRequest(String doctorId, RefreshDirection direction) {
        return Observable.create(PageRequestAction.create(this, doctorId, direction));
    }

    Observable createPageRequestWithId(String doctorId, RefreshDirection direction, Long id) {
        // The emitted id is not read; the request depends only on doctorId and direction.
        return createPageRequest(doctorId, direction);
    }

    /**
     * *
     * 追加分页数据
     */
    void appendPageResult(RefreshDirection direction, List dataList, Subscriber subscriber) {
        // A New refresh replaces the held rows; any other direction appends to them.
        if (RefreshDirection.New == direction) {
            reportList.clear();
        }
        // A null or empty page adds nothing, but true is still emitted.
        if (dataList != null && !dataList.isEmpty()) {
            reportList.addAll(dataList);
        }
        subscriber.onNext(true);
    }

    /**
     * 完成数据加载
     */
    void onRefreshSuccess(Boolean hasMore) {
        if (getView() != null) {
            getView().hideRefreshing();
        }
        // This presenter receives the ClearEvent in onDBPatientInfoChanged, which shows the
        // updated list on the main thread.
        EventBus.getDefault().post(new ClearEvent());
        // Clearing the guard allows the next refresh to start.
        subscription = null;
    }

    /**
     * 构建分页请求
     */
    void emitPageRequest(String patientId, RefreshDirection direction, Subscriber subscriber) {
        PageRequest request = new PageRequest();
        request.patientId = patientId;
        request.pageIndex = 0;

        // For Old, the index counts full and partial pages already held. With 45 rows, 45 / 20 =
        // 2, plus 1 for the remainder of 5, giving page 3; with 40 rows it is page 2.
        if (direction == RefreshDirection.Old) {
            // onStart must have run first, because reportList is created there.
            long reportCount = reportList.size();
            request.pageIndex = (int) (reportCount / 20);
            if (reportCount % 20 != 0) {
                request.pageIndex += 1;
            }
        }
        subscriber.onNext(request);
    }

    /**
     * 加载失败回调
     */
    void onRefreshError(Throwable e) {
        // Logs the failure, then shows a message derived from the throwable if a view is attached.
        Log.e("morn", "-----", e);
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
        subscription = null;
    }

    final void finishLoading() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    final Observable refreshList(final RefreshDirection direction, final List patients) {
        return createRefreshObservable(direction, patients);
    }

    public void refresh(final RefreshDirection direction, final String patientId) {
        if (subscription == null) {
            // Steps before the first observeOn run on io, the merge into reportList runs on the
            // database executor, and the handlers and TerminateAction run on the main thread.
            subscription = accountManager.getDoctorIdObserver()
                    .subscribeOn(Schedulers.io())
                    .flatMap(DoctorIdPageFunc.create(this, patientId, direction))
                    .flatMap(PageRequestFunc.create(this))
                    .flatMap(ProcessResultFunc2.getInstance())
                    .map(DataListFunc2.getInstance())
                    .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                    .flatMap(RefreshListFunc.create(this, direction))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(TerminateAction.create(this))
                    .subscribe(SuccessAction.create(this), ErrorAction.create(this));
        }
    }


    /**
     * 加载最新数据
     */
    public void loadNewest(String patientId) {
        refresh(RefreshDirection.New, patientId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is what lets the ClearEvent posted by onRefreshSuccess reach
        // onDBPatientInfoChanged.
        EventBus.getDefault().register(this);
        // A fresh list per start means an Old refresh after a restart computes page 0.
        reportList = new ArrayList<>();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // After unsubscribing, no handler runs to clear the guard, so it is cleared here;
        // otherwise every later refresh would be ignored.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Runs for every ClearEvent posted on the default bus while this presenter is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBPatientInfoChanged(ClearEvent clearEvent) {
        if (getView() != null) {
            getView().showStaties(reportList);
        }
    }
}
