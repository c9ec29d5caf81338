/*
 * Keeps the doctor's patient list in a local DBFlow table in step with the server and always shows
 * it from that table. refresh works out a page number, fetches that page and writes it to the
 * database on the database scheduler, then posts a SignalEvent. That event's EventBus handler
 * calls loadPatients, which reads the table again and shows it on the main thread. loadPatients
 * always adds the repository's own patient entry to the list and, when logged out, shows only that
 * entry. The presenter receives events only between onStart and onStop, and detachView cancels a
 * running refresh.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.ExitEvent;
import com.pelnerio.doctor.event.FlagHolder;
import com.pelnerio.doctor.event.PatientSimpleInfoHolder;
import com.pelnerio.doctor.event.SignalEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.MedicalPatientListView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo_Table;
import com.pelnerio.doctor.restful.model.PageResult;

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
 * 这里使用的是rxjava的处理方式
 */
public class PatientListPresenter2 extends BasePresenter<MedicalPatientListView> {
    ApiService apiService;
    private Context context;
    DoctorAccountManger accountManager;
    DemoDataRepository repository;

    /**
     * Set while a refresh runs; refresh starts a new one only when this is null or already
     * unsubscribed.
     */
    private Subscription loadSubscription;

    public PatientListPresenter2(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same object registers twice, so every onStart must be matched by
        // an onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
    }

    /**
     * 进入该页面初始化
     */
    public void loadPatients() {
        if(accountManager.isLogin()){
            // defer runs the query when it is subscribed, on the database scheduler, not on the
            // calling thread.
            Observable.defer(PatientListPresenter2::queryLatestPatients)
                    .subscribeOn(DatabaseScheduler.scheduler()) // 查询数据库
                    .map(this::appendSelfPatient)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showPatients, Throwable::printStackTrace);// 更新UI
        }else{
            // 没有登陆加元素自己
            if(getView()!=null){
                List<MedicalPatientInfo>patientlist=new ArrayList<MedicalPatientInfo>();
                patientlist.add(repository.getMedicalPatientInfo());
                getView().showPatients(patientlist);
            }
        }
    }

    /**
     * 查出最新的病侣
     *
     * @return Observable<List<MedicalPatientInfo>>
     */
    static Observable<List<MedicalPatientInfo>> queryLatestPatients() {
        // false sorts by latestMedicalRecordUploadTime in descending order, so the most recent
        // upload comes first.
        return Observable.just(new Select().from(MedicalPatientInfo.class)
                .orderBy(MedicalPatientInfo_Table.latestMedicalRecordUploadTime, false).queryList());
    }

    /**
     * 病侣刷新
     *
     * @param direction New直接刷新，Old根据本地数量计算页码
     */
    public void refresh(RefreshDirection direction) {
        if (loadSubscription == null || loadSubscription.isUnsubscribed()) {
            Observable<Void> observable;
            if (accountManager.isLogin()) {
                long doctorId = accountManager.getDoctorId();
                // countPages emits a single page number, so each refresh fetches exactly one page.
                observable = countPages(direction)
                        .subscribeOn(DatabaseScheduler.scheduler())
                        .observeOn(Schedulers.io())
                        // 1. 网络请求，获取每页的数据
                        .flatMap(page -> fetchPatientPage(doctorId, page))
                        .flatMap(RestfulResponseUtils::processorResult)
                        // 2.取出每一页的数据列表
                        .map(PageResult::getDataList)
                        .observeOn(DatabaseScheduler.scheduler())
                        // 3. 更新本地数据库
                        .flatMap(patients -> buildRefreshObservable(direction, patients))
                        // 4. 更新UI
                        .observeOn(AndroidSchedulers.mainThread());
            } else {
                // When logged out, a single null is emitted so onRefreshStart and onRefreshDone
                // still show and hide the progress without any request.
                observable = Observable.just(null);
            }
            // 5. 更新UI
            loadSubscription = observable.doOnSubscribe(this::onRefreshStart)
                    .subscribe(this::onRefreshDone, this::onLoadError);
        }
    }

    private void onLoadError(Throwable throwable) {
        if (getView() != null) {
            String errorMsg = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
            getView().showError(errorMsg);
        }
        // Clearing the field lets the next refresh start.
        loadSubscription = null;
    }

    private void onRefreshDone(Void aVoid) {
        if (getView() != null) {
            getView().hideProgress();
        }
        loadSubscription = null;
    }

    void showPatients(List patients) {
        if (getView() != null) {
            getView().showPatients(patients);
        }
    }

    /**
     * 返回一个observable,该Observable获取某页的病侣的信息
     *
     * @param doctorId
     * @param page
     * @return
     */
    Observable<RestfulResponse<PageResult<MedicalPatientInfo>>> fetchPatientPage(long doctorId, Integer page) {
        int pageSize = 200;
        // Each request asks for 200 patients, the same number computePageCount divides by.
        return apiService.getMedicalPatientList(doctorId, 1, page, pageSize);
    }

    Observable<Void> buildRefreshObservable(RefreshDirection direction, List<MedicalPatientInfo> patients) {
        // The database write happens only when this Observable is subscribed, which flatMap does
        // on the database scheduler chosen by the observeOn above it.
        return Observable.create(subscriber -> refreshPatients(direction, patients, subscriber));
    }

    final void onRefreshStart() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    List appendSelfPatient(List<MedicalPatientInfo> patientInfoList) {
        // Adds to and returns the same list it receives.
        patientInfoList.add(repository.getMedicalPatientInfo());
        return patientInfoList;
    }

    // 计算出有多少页, 如果是New方向，则返回0，否则按本地数量算出总共的页数
    private Observable<Integer> countPages(RefreshDirection direction) {
        return Observable.create(getPageCountSubscribe -> computePageCount(direction, getPageCountSubscribe));
    }

    // 在另一个专门的线程里面计算页码
    private static void computePageCount(RefreshDirection direction, Subscriber<? super Integer> getPageCountSubscribe) {
        int pageCount = 0;
        // Example: 450 local rows give 450 / 200 = 2, and the remainder of 50 raises that to 3;
        // 400 rows stay at 2. New always yields 0.
        if (direction == RefreshDirection.Old) {
            long totalCount = new Select().from(MedicalPatientInfo.class).queryList().size();
            pageCount = (int) (totalCount / 200);
            if (totalCount % 200 != 0) {
                pageCount++;
            }
        }
        getPageCountSubscribe.onNext(pageCount);
        getPageCountSubscribe.onCompleted();
    }

    static void refreshPatients(RefreshDirection direction, List<MedicalPatientInfo> patients, Subscriber<? super Void> subscriber) {
        boolean isChanged = false;
        // 刷新最新数据时先清空本地的病侣表
        if (direction == RefreshDirection.New) {
            // New clears the whole table, not just the rows on this page, so patients missing from
            // page 0 disappear locally.
            SQLite.delete(MedicalPatientInfo.class).execute();
            isChanged = true;
        }
        if (patients != null && patients.size() > 0) {
            for (MedicalPatientInfo patientInfo : patients) {
                patientInfo.save();
            }
            isChanged = true;
        }
        // SignalEvent is posted only after a real change, and it makes the registered presenter
        // reload the list from the database.
        if (isChanged) {
            EventBus.getDefault().post(new SignalEvent());
        }
        // One null item followed by completion lets onRefreshDone run once.
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBMedicalPatientListChangedEvent(SignalEvent event) {
        loadPatients();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBDeletePatientEvent(PatientSimpleInfoHolder holder) {
        loadPatients();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMedicalLibraryPushEvent(ExitEvent event) {
        // An ExitEvent triggers a full refresh from page 0.
        refresh(RefreshDirection.New);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangedEvent(FlagHolder event) {
        // A login starts a server refresh; a logout only reloads the list, which then shows the
        // own patient entry alone.
        if(accountManager.isLogin()){
            refresh(RefreshDirection.New);
        }else{
            loadPatients();
        }
    }
}
