/*
 * Loads one patient's medical record books page by page from the server, copies each page into the
 * local DBFlow tables for records and their pictures, and then shows the list from the local
 * database, not from the response. fetchRecordPage runs the network call, unwraps the response and
 * writes to the database, then calls onPageCountLoaded or onLoadError. Both of those reload from
 * the database, so the view shows stored rows even after a failed request. deleteRecord removes a
 * record on the server and then locally. loadSubscription and deleteSubscription each allow one
 * request of their kind at a time; the result callbacks or onStop clear them.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.MedicalRecordListView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalPicInfo_Table;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo_Table;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 病历本presenter
 */

public class MedicalRecordListPresenter extends BasePresenter<MedicalRecordListView> {
    private Context context;
    ApiService apiService;
    DoctorAccountManger accountManager;

    DemoDataRepository repository;

    /**
     * Non-null while a page request is in flight; fetchRecordPage ignores calls until a result
     * callback or onStop sets it back to null.
     */
    private Subscription loadSubscription;
    /**
     * Follows the same rule for deleteRecord.
     */
    private Subscription deleteSubscription;

    public MedicalRecordListPresenter(Context context) {
        // Keeps the application context rather than the one passed in, because it is held for the
        // presenter's lifetime; it is only used to build error messages.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing drops any pending result, so no callback touches the view after stop;
        // setting the field to null lets a later call start a fresh request.
        if (loadSubscription != null){
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }

    /**
     * 分页拉取病人的病历本
     * @param patientId
     * @param pageNo
     * @param isRefresh
     */
    public void fetchRecordPage(final long patientId, final int pageNo, final boolean isRefresh) {
        // A call made while a load is running is dropped, not queued, so a refresh during a
        // load-more has no effect.
        if (loadSubscription == null) {
            int pageSize = 100;
            loadSubscription = apiService.getMedicalRecordBookList(
                    accountManager.getUserId(), UserRole.Doctor.code(), patientId,pageNo, pageSize)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> updateLoadMoreState(isRefresh))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .map(pageResult -> handlePageResult(pageNo, patientId, pageResult))
                    .subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pageCount -> onPageCountLoaded(patientId, pageCount),
                            throwable -> onLoadError(patientId, throwable));
        }
    }


    /**
     * 处理病历本
     * @param pageNo
     * @param patientId
     * @param pageResult
     * @return 总页数
     */
    private Integer handlePageResult(int pageNo, long patientId, PageResult<MedicalRecordSimpleInfo> pageResult) {
        //如果是第一个页面时需要删除当前病人的病历本
        if (pageNo == 0) {
            // Page 0 means a full reload, so the patient's stored records and pictures are cleared
            // first; later pages are added on top of what earlier pages saved.
            deleteRecordsByPatient(patientId);
        }
        saveRecords(pageResult.getDataList());
        // Example: requesting page 0 clears the local rows, stores up to 100 new records and
        // passes the server's total page count on to the view.
        return pageResult.getTotalPage();
    }

    private void onPageCountLoaded(long patientId, Integer pageCount) {
        if (getView() != null) {
            getView().showTotalPage(pageCount);
            // loadRecords queries asynchronously, so the hide calls below can run before the list
            // appears.
            loadRecords(patientId);
            getView().hideRefreshing();
            getView().hideLoadingMore();
        }
        // Cleared even when no view is attached, so the next fetchRecordPage is accepted.
        loadSubscription = null;
    }

    private void onLoadError(long patientId, Throwable throwable) {
        if (getView() != null) {
            getView().showLoadError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
            // The list is still reloaded from the database after a failure, so records stored
            // earlier stay visible.
            loadRecords(patientId);
            getView().hideRefreshing();
            getView().hideLoadingMore();
        }
        loadSubscription = null;
    }

    /**
     * 删除当前病人本地的病历本及其图片
     * @param patientId
     */
    private void deleteRecordsByPatient(long patientId) {
        // Pictures are linked to their record through emrId, so they are deleted while the records
        // still exist to supply those ids.
        for (MedicalRecordSimpleInfo medicalRecordSimpleInfo : new Select().from(MedicalRecordSimpleInfo.class)
                .where(MedicalRecordSimpleInfo_Table.patientId.eq(patientId)).queryList()) {
            if (medicalRecordSimpleInfo != null) {
                new Delete()
                        .from(MedicalPicInfo.class)
                        .where(MedicalPicInfo_Table.emrId.eq(medicalRecordSimpleInfo.getId()))
                        .execute();
            }
        }
        // The patient's records are removed only after all their pictures are gone.
        new Delete()
                .from(MedicalRecordSimpleInfo.class)
                .where(MedicalRecordSimpleInfo_Table.patientId.eq(patientId))
                .execute();
    }

    /**
     * 查询病历本的详情
     * @param patientId
     */
    public void loadRecords(final long patientId) {
        // defer delays queryRecords until subscription, so the query runs on the database
        // executor; Observable.just alone would run it on the calling thread.
        Observable.defer(() -> Observable.just(queryRecords(patientId)))
                .subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRecords);
    }


    /**
     * 查询本地的病历本
     * @param patientId
     * @return
     */
    private List<MedicalRecordSimpleInfo> queryRecords(long patientId) {

        // Passing false to orderBy sorts by visitTime in descending order, so the newest visit
        // comes first.
        List<MedicalRecordSimpleInfo> records = new Select().from(MedicalRecordSimpleInfo.class).where(MedicalRecordSimpleInfo_Table.patientId.eq(patientId))
                .orderBy(MedicalRecordSimpleInfo_Table.visitTime, false).queryList();

        // Each record gets its pictures through one extra query on emrId, so n records cost n+1
        // queries.
        for (MedicalRecordSimpleInfo medicalRecordSimpleInfo : records) {
            medicalRecordSimpleInfo.setMedicalPicInfoList(new Select().from(MedicalPicInfo.class)
                    .where(MedicalPicInfo_Table.emrId.eq(medicalRecordSimpleInfo.getId())).queryList());
        }
        return records;
    }

    /**
     * 显示病历本列表
     * @param records
     */
    private void showRecords(List<MedicalRecordSimpleInfo> records) {
        if (getView() != null) {
            getView().showRecords(records);
        }
    }

    /**
     * 删除病历本，同时删除病历本下面的图片
     * @param id
     */
    public void deleteRecord(String id) {
        if (deleteSubscription == null) {
            deleteSubscription = apiService.deleteMedicalRecord(id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(MedicalRecordListPresenter.this::refreshView)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .subscribe(v -> {
                        onDeleteSuccess(id, v);
                    }, this::onDeleteError);
        }
    }

    /**
     * 删除成功，同时将本地的也删除
     * @param id
     * @param v
     */
    private void onDeleteSuccess(String id, Void v) {
        if (getView() != null) {
            // Local rows are removed only after the server confirms the delete; the record and the
            // pictures whose emrId equals its id are removed together.
            new Delete()
                    .from(MedicalRecordSimpleInfo.class)
                    .where(MedicalRecordSimpleInfo_Table.id.is(id))
                    .execute();
            new Delete()
                    .from(MedicalPicInfo.class)
                    .where(MedicalPicInfo_Table.emrId.is(id))
                    .execute();
            getView().onRecordDeleted();
            getView().hideDeleteProgress();
        }
        deleteSubscription = null;
    }
    private void onDeleteError(Throwable throwable) {
        if (getView() != null) {
            getView().showDeleteError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
            getView().hideDeleteProgress();
        }
        deleteSubscription = null;
    }

    /**
     * 病历本本地化
     * @param medicalRecordSimpleInfoList
     */
    private void saveRecords(List<MedicalRecordSimpleInfo> medicalRecordSimpleInfoList) {
        // A null or empty page saves nothing; after page 0 this leaves the patient with no stored
        // records.
        if (medicalRecordSimpleInfoList == null || medicalRecordSimpleInfoList.size() == 0) {
            return;
        }
        for (MedicalRecordSimpleInfo medicalRecordSimpleInfo : medicalRecordSimpleInfoList) {
            if(medicalRecordSimpleInfo!=null){
                // DBFlow's save() inserts or updates by the model's key, so a page fetched again
                // replaces rows instead of duplicating them.
                medicalRecordSimpleInfo.save();
                if(medicalRecordSimpleInfo.getMedicalPicInfoList()!=null&&medicalRecordSimpleInfo.getMedicalPicInfoList().size()!=0){
                    // Pictures that arrive inside a record are stored as separate rows, so
                    // queryRecords can attach them again later.
                    for (MedicalPicInfo medicalPicInfo:medicalRecordSimpleInfo.getMedicalPicInfoList()) {
                        if(medicalPicInfo!=null) {
                            medicalPicInfo.save();
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始加载时，更新加载更多的状态
     * @param isLoadMore
     */
    private void updateLoadMoreState(boolean isLoadMore) {
        // Receives isRefresh, so the loading-more indicator appears only when the request is not a
        // refresh.
        if (getView() != null && !isLoadMore) {
            getView().showLoadingMore();
        }
    }

    /**
     * 开始删除时通知页面
     */
    final void refreshView() {
        if (getView() != null) {
            getView().showDeleteProgress();
        }
    }

    /**
     * 获取病历本列表
     * @return
     */
    public List<MedicalRecordSimpleInfo> getRecords() {
        // Reads from the repository rather than the database, so it does not show pages saved by
        // fetchRecordPage.
        return repository.getMedicalRecordBooks();
    }



}
