/*
 * Combines a remote MDT detail fetch with local DBFlow bookkeeping of MdtApplyStatePushInfo
 * records. fetchMdtDetail passes the API response through ProcessResponseFunc and then
 * MdtDetailFunc, which calls handleDetailResponse. That method looks up the doctor id, fetches the
 * buyer's simple patient info, checks it with ProcessResultFunc and attaches it to the detail
 * through MdtDetailMergeFunc. apiService and accountManager are assigned by
 * MdtApplyManagerMembersInjector after construction, so the network methods need injection first.
 * The other methods save, delete, count and look up stored records by orderId.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.ReloadEvent;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo_Table;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

public class MdtApplyManager {

    /**
     * Package-visible so the members injector can assign it; it stays null until injection runs.
     */
    com.pelnerio.doctor.restful.ApiService apiService;

    DoctorAccountManger accountManager;

    private Context context;

    public MdtApplyManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public Observable<RestfulResponse<MdtDetailInfo>> fetchMdtDetail(String orderId, boolean point) {
        // The request is subscribed on the io scheduler. The emitted response carries the
        // MdtDetailInfo with its patient info already attached.
        return apiService.getMdtDetailInfo(orderId, UserRole.Doctor.code())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ProcessResponseFunc.getInstance())
                .flatMap(MdtDetailFunc.create(this));
    }

    Observable<RestfulResponse> handleDetailResponse(RestfulResponse response) {
        // Expects the processed result to be an MdtDetailInfo, and uses its buyer id as the
        // patient id in the follow-up request.
        final MdtDetailInfo data = (MdtDetailInfo) response.getResult();
        long buyer = data.getBuyer();
        // Doctor id leads to the patient info request, then the result check, then the merge. The
        // final map emits the original response object, with its detail changed in place.
        return accountManager.getDoctorIdObserver()
                .flatMap(MdtPatientInfoFunc.create(this, buyer))
                .flatMap(ProcessResultFunc.getInstance())
                .map(MdtDetailMergeFunc.create(data, response));
    }

    Observable<RestfulResponse<PatientSimpleInfo>> fetchPatientSimpleInfo(long patientId, Long doctorId) {
        return apiService.getPatientSimpleInfo(patientId, "user", doctorId);
    }

    /**
     * Sets the patient info on detail and returns the same response, so callers read it through
     * response.getResult().
     */
    static RestfulResponse attachPatientInfo(MdtDetailInfo detail, RestfulResponse response, PatientSimpleInfo patientInfo) {
        detail.setPatientSimpleInfo(patientInfo);
        return response;
    }

    /**
     * 保存一条  MDT 新申请提示
     */
    public void saveApply(MdtApplyStatePushInfo pushInfo) {
        // Saves on the calling thread, then posts ReloadEvent so EventBus subscribers can refresh.
        // deleteApply posts no event.
        pushInfo.save();
        EventBus.getDefault().post(new ReloadEvent());
    }

    /**
     * 删除一条MDT 新申请提示
     */
    public void deleteApply(String orderId) {
        // Removes every record whose orderId matches; zero matches is a no-op.
        new com.raizlabs.android.dbflow.sql.language.Delete().from(MdtApplyStatePushInfo.class)
                .where(MdtApplyStatePushInfo_Table.orderId.eq(orderId)).execute();
    }

    /**
     * 是否有未处理的 mdt申请
     */
    public boolean hasApplies() {
        // Counts synchronously on the caller's thread, unlike observeApplyCount.
        return com.raizlabs.android.dbflow.sql.language.SQLite.selectCountOf().from(MdtApplyStatePushInfo.class).count() > 0;
    }

    public Observable<Long> observeApplyCount() {
        // Counting runs on DatabaseScheduler when subscribed, and emits one Long before
        // completing.
        return Observable.create(MdtApplyCountAction.getInstance())
                .subscribeOn(DatabaseScheduler.scheduler());
    }

    static void countApplies(Subscriber subscriber) {
        subscriber.onNext(com.raizlabs.android.dbflow.sql.language.SQLite.selectCountOf().from(MdtApplyStatePushInfo.class).count());
        subscriber.onCompleted();
    }

    public boolean existsApply(String orderId) {
        // Loads all matching rows only to test whether the list is non-empty.
        return new com.raizlabs.android.dbflow.sql.language.Select().from(MdtApplyStatePushInfo.class)
                .where(MdtApplyStatePushInfo_Table.orderId.eq(orderId))
                .queryList().size() > 0;
    }
}
