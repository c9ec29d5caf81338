/*
 * Looks up the logged-in user's share-service record in the local database and exposes it as a
 * one-item observable. loadShareService wraps queryShareService through ShareServiceSubscriber.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.model.IMShareServiceInfo;
import com.pelnerio.doctor.restful.model.IMShareServiceInfo_Table;

public class IMShareServiceRepository {

    DoctorAccountManger accountManager;

    private Context context;

    public IMShareServiceRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    final /* package */ void queryShareService(rx.Subscriber subscriber) {
        try {
            // 查看数据
            IMShareServiceInfo result = new com.raizlabs.android.dbflow.sql.language.Select()
                    .from(IMShareServiceInfo.class)
                    .where(IMShareServiceInfo_Table._id.is(accountManager.getUserId()))
                    .querySingle();

            // Emits one item, then completes; a null result is passed on as it is.
            subscriber.onNext(result);
            subscriber.onCompleted();
        }
        catch (Exception e) {
            // Any failure becomes a null item followed by completion, so subscribers never see
            // onError from this query and must handle null.
            subscriber.onNext(null);
            subscriber.onCompleted();
        }
    }

    public rx.Observable<IMShareServiceInfo> loadShareService () {
        return rx.Observable.create(ShareServiceSubscriber.create(this));
    }

}
