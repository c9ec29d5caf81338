/*
 * Loads MDT order details together with the buyer's patient summary, and tracks unread
 * state-change pushes as rows in a local DBFlow table. A row for an order means that order shows a
 * red dot: save adds a row and broadcasts an event, cleanClickItemRedDot removes all rows for an
 * order, and the two checks count or list rows. ApiService and DoctorAccountManger arrive by field
 * injection after the constructor runs, so the constructor must not use them.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.MdtApplyStatePushEvent;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo_Table;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.UserRole;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MdtProvider {
    private Context mContext;

    @Inject
    ApiService mApiService;
    @Inject
    DoctorAccountManger mDoctorAccountManger;

    @Inject
    public MdtProvider(Context context) {
        mContext = context.getApplicationContext();
    }

    public Observable<RestfulResponse<MdtDetailInfo>> createMdtDetailInfoObservable(String orderId, boolean isDrop) {

        // The chain fetches details on the io scheduler and unwraps them with processorResponse.
        // It then looks up the doctor id, fetches the patient summary for the buyer id with type
        // "user", and unwraps that too. Finally it stores the summary on the detail object and
        // emits the original response. An error at any step ends the returned stream.
        Observable resultObservable = mApiService.getMdtDetailInfo(orderId, UserRole.Doctor.code())
                .subscribeOn(Schedulers.io()).flatMap((restfulResponse -> RestfulResponseUtils.processorResponse(restfulResponse)))
                .flatMap(restfulResponse -> {
                    MdtDetailInfo mdtDetailInfo = restfulResponse.getResult();
                    long patientUserId = mdtDetailInfo.getBuyer();

                    return  mDoctorAccountManger.getDoctorIdObserver()
                            .flatMap(doctorId -> mApiService.getPatientSimpleInfo(patientUserId, "user", doctorId))
                            .flatMap(patientSimpleInfoRestfulResponse -> RestfulResponseUtils.processorResult(patientSimpleInfoRestfulResponse))
                            .map(patientSimpleInfo -> {
                                mdtDetailInfo.setPatientSimpleInfo(patientSimpleInfo);
                                return restfulResponse;
                            });
                });


        return resultObservable;
    }

    public void save(MdtApplyStatePushInfo info) {
        info.save();
        // Posting after the save lets listeners reread the red-dot state once the row exists.
        EventBus.getDefault().post(new MdtApplyStatePushEvent());
    }

    public void cleanClickItemRedDot(String orderId) {
        new Delete().from(MdtApplyStatePushInfo.class)
                .where(MdtApplyStatePushInfo_Table.orderId.eq(orderId))
                .execute();
    }


    public boolean isHasRedDot() {
        long count = SQLite.selectCountOf()
                .from(MdtApplyStatePushInfo.class)
                .count();

        return count > 0;
    }

    public boolean isItemHasRedDot(String orderId) {
        List<MdtApplyStatePushInfo> items = new Select().from(MdtApplyStatePushInfo.class)
                .where(MdtApplyStatePushInfo_Table.orderId.eq(orderId))
                .queryList();

        return items.size() > 0;
    }
}
