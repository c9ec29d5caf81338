/*
 * Loads a patient's medical records from the server, stores them in the local database, and has
 * the view show what the database holds. getMedicalBookList fetches one page. Page 0 first clears
 * the patient's stored records and their pictures. The page is then saved and the total page count
 * is reported. Whether the request succeeds or fails, getDataFromDB reloads the patient's stored
 * records, newest visit first, each with its pictures attached. deleteMedicalRecord removes a
 * record on the server and then locally. Each network call is kept in a subscription field, which
 * blocks a repeat call until the first finishes and is cancelled in onDestroy.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MedicalBookActivityView;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.been.MedicalPicInfo_Table;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.been.MedicalRecordSimpleInfo_Table;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicalBookActivityPresenter extends MvpBasePresenter<MedicalBookActivityView> {


    @Inject
    DoctorAccountManger doctorAccountManger;
    @Inject
    ApiService apiService;
    @Inject
    DemoDataProvider demoDataProvider;
    /**
     * Non-null while a list request is running, so a second getMedicalBookList call made meanwhile
     * is ignored. Both result handlers set it back to null.
     */
    private Subscription getMedicalBookListSubscription;
    /**
     * Same guard as above, for deleteMedicalRecord.
     */
    private Subscription deleteMedicalRecordSubscription;
    private Context mContext;
    /**
     * Page size sent with every list request.
     */
    private static final int NUM_OF_PAGE = 100;

    @Inject
    public MedicalBookActivityPresenter(Context context) {
        // Stores the application context rather than the given one, so the presenter holds no
        // reference to a shorter-lived context. It is used only to turn errors into messages.
        this.mContext = context.getApplicationContext();
    }

    public void getDataFromDB(long patientId) {
        // defer delays the query until subscription, so it runs on the database executor.
        // Observable.just alone would run queryMedicalRecordInfo on the calling thread.
        Observable.defer(() -> Observable.just(queryMedicalRecordInfo(patientId)))
                .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medicalRecordSimpleInfoList -> {
                    // The view may have detached while the query ran, so results are dropped then.
                    if (getView() != null) {
                        getView().showLoadDBDataSuccess(medicalRecordSimpleInfoList);
                    }
                });
    }

    /**
     * Returns the provider's list directly, touching neither the database nor the network.
     */
    public List<MedicalRecordSimpleInfo> getDemoData() {
        return demoDataProvider.getMedicalBookList();
    }

    private List<MedicalRecordSimpleInfo> queryMedicalRecordInfo(long patientId) {
        // The false flag sorts descending, so a visit at time 200 is listed before one at time
        // 100.
        List<MedicalRecordSimpleInfo> medicalRecordSimpleInfoList = new Select().from(MedicalRecordSimpleInfo.class)
                .where(MedicalRecordSimpleInfo_Table.patientId.eq(patientId))
                .orderBy(MedicalRecordSimpleInfo_Table.visitTime, false)
                .queryList();
        // 获取每份病历关联的图片信息
        for (MedicalRecordSimpleInfo simpleInfo : medicalRecordSimpleInfoList) {
            // Pictures are linked to a record by emrId equal to the record's id, so N records cost
            // N+1 queries.
            simpleInfo.setMedicalPicInfoList(new Select().from(MedicalPicInfo.class)
                    .where(MedicalPicInfo_Table.emrId.eq(simpleInfo.getId())).queryList());
        }
        return medicalRecordSimpleInfoList;
    }

    /**
     * 获取电子病历列表
     *
     * @param patientId  病人ID
     * @param page       页数
     * @param refreshing 是否刷新
     */
    public void getMedicalBookList(long patientId, int page, boolean refreshing) {
        // Calls made while a request is pending do nothing; they neither queue nor restart it.
        if (getMedicalBookListSubscription == null) {
            // The caller is identified by the logged-in user's id plus the doctor role code, and
            // the request asks for NUM_OF_PAGE records of the given page.
            getMedicalBookListSubscription = apiService.getMedicalRecordBookList(doctorAccountManger.getUserId(), UserRole.Doctor.code(), patientId, page, NUM_OF_PAGE)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        // A refresh shows no loading dialog, but both the refresh and loading
                        // dialogs are dismissed at the end either way.
                        if (getView() != null && !refreshing) {
                            getView().showLoadingDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .map(medicalRecordSimpleInfoPageResult -> {
                        // 第一页则删除数据库原有数据
                        if (page == 0) {
                            // Page 0 replaces the patient's stored records, so records gone from
                            // the server also disappear locally. Later pages only add to what is
                            // stored.
                            deleteMedicalBookFromDB(patientId);
                        }
                        // For page 0 this runs after the delete, so if the server returns 3
                        // records, exactly those 3 remain for the patient.
                        insertMedicalBookToDB(medicalRecordSimpleInfoPageResult.getDataList());
                        // Only the total page count goes downstream; the records reach the view
                        // through getDataFromDB.
                        return medicalRecordSimpleInfoPageResult.getTotalPage();
                    })
                    .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(totalPage -> {
                        if (getView() != null) {
                            getView().getMedicalBookListSuccess(totalPage);
                            // The view is filled from the database rather than the response, so
                            // all stored pages appear together.
                            getDataFromDB(patientId);

                            // 取消刷新动画
                            getView().dismissRefreshDialog();
                            getView().dismissLoadingDialog();
                        }
                        // Reset even when the view is gone, so later calls are not blocked
                        // forever.
                        getMedicalBookListSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            getView().getMedicalBookListFailure(RestfulResponseUtils.getErrorMessageFromThrowable(mContext,throwable));
                            // On failure the view still gets whatever earlier loads left in the
                            // database.
                            getDataFromDB(patientId);

                            // 取消刷新动画
                            getView().dismissRefreshDialog();
                            getView().dismissLoadingDialog();
                        }
                        getMedicalBookListSubscription = null;
                    });
        }
    }

    /**
     * 将电子病历列表存入数据库
     */
    private void insertMedicalBookToDB(List<MedicalRecordSimpleInfo> medicalRecordSimpleInfoList) {
        // A null or empty page saves nothing. On page 0 the old rows are already deleted, so the
        // patient is left with no stored records.
        if (medicalRecordSimpleInfoList != null && medicalRecordSimpleInfoList.size() != 0) {
            for (MedicalRecordSimpleInfo medicalRecordSimpleInfo : medicalRecordSimpleInfoList) {
                if (medicalRecordSimpleInfo != null) {
                    //保存电子病历信息
                    medicalRecordSimpleInfo.save();
                    // 保存病历图片信息
                    if (medicalRecordSimpleInfo.getMedicalPicInfoList() == null || medicalRecordSimpleInfo.getMedicalPicInfoList().size() == 0) {
                        // A record without pictures is saved alone.
                        continue;
                    }
                    for (MedicalPicInfo medicalPicInfo : medicalRecordSimpleInfo.getMedicalPicInfoList()) {
                        if (medicalPicInfo != null) {
                            // Each picture is saved after its record, and null entries are
                            // skipped.
                            medicalPicInfo.save();
                        }
                    }
                }
            }
        }
    }

    /**
     * 从数据库删除该病人的病历列表信息
     *
     * @param patientId 病人id
     */
    private void deleteMedicalBookFromDB(long patientId) {
        // Record ids are read first because pictures are found by emrId, not patientId. Deleting
        // the records first would lose the ids needed to find their pictures.
        List<MedicalRecordSimpleInfo> medicalRecordSimpleInfoList = new Select().from(MedicalRecordSimpleInfo.class)
                .where(MedicalRecordSimpleInfo_Table.patientId.eq(patientId))
                .queryList();
        for (MedicalRecordSimpleInfo medicalRecordSimpleInfo : medicalRecordSimpleInfoList) {
            if (medicalRecordSimpleInfo != null) {
                // 删除电子病历关联的图片信息
                new Delete().from(MedicalPicInfo.class)
                        .where(MedicalPicInfo_Table.emrId.eq(medicalRecordSimpleInfo.getId()))
                        .execute();
            }
        }
        // 删除病历列表
        new Delete().from(MedicalRecordSimpleInfo.class)
                .where(MedicalRecordSimpleInfo_Table.patientId.eq(patientId))
                .execute();
    }

    /**
     * 删除病历
     */
    public void deleteMedicalRecord(String emrId) {
        // As with the list request, a delete is ignored while another is pending.
        if (deleteMedicalRecordSubscription == null) {
            deleteMedicalRecordSubscription = apiService.deleteMedicalRecord(emrId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().showDeleteMedicalDialog();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(RestfulResponseUtils::processorResult)
                    .subscribe(aVoid -> {
                        if (getView() != null) {
                            // Local rows are removed only after the server reports success and a
                            // view is attached. The record goes by its id and its pictures by
                            // emrId.
                            new Delete().from(MedicalRecordSimpleInfo.class).where(MedicalRecordSimpleInfo_Table.id.is(emrId)).execute();
                            new Delete().from(MedicalPicInfo.class).where(MedicalPicInfo_Table.emrId.is(emrId)).execute();
                            getView().deleteMedicalRecordSuccess();
                            getView().dismissDeleteMedicalDialog();
                        }
                        // Cleared on both paths so the next delete can start.
                        deleteMedicalRecordSubscription = null;
                    }, throwable -> {
                        if (getView() != null) {
                            // On failure the local rows are left unchanged, and the view gets a
                            // message built from the error.
                            getView().getDeleteResultMessage(RestfulResponseUtils.getErrorMessageFromThrowable(mContext,throwable));
                            getView().dismissDeleteMedicalDialog();
                        }
                        deleteMedicalRecordSubscription = null;
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops pending callbacks from reaching a destroyed view. Nulling the fields
        // leaves no stale guard behind.
        if (getMedicalBookListSubscription != null) {
            getMedicalBookListSubscription.unsubscribe();
            getMedicalBookListSubscription = null;
        }
        if (deleteMedicalRecordSubscription != null) {
            deleteMedicalRecordSubscription.unsubscribe();
            deleteMedicalRecordSubscription = null;
        }
    }
}
