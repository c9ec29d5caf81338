/*
 * Saves a profit push only for a logged-in doctor: the content is parsed first, a synchronous
 * isLogin check returns early when logged out, and otherwise the repository's save observable is
 * subscribed with its result ignored.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo;
import com.pelnerio.doctor.repository.NewProfitRepository;

public class NewProfitEventHandler extends PushEventHandler {

    public NewProfitEventHandler(Context context) {
        super(context);
    }

    NewProfitRepository mNewProfitInfoProvider;

    DoctorAccountManger mDoctorAccountManger;

    @Override
    public void handlerEvent(PushEventInfo event) {
        // Parsing happens before the login check, so content is decoded even when the push is then
        // dropped.
        NewProfitInfoPushInfo newProfitInfo = event.getContentObject(NewProfitInfoPushInfo.class);

        if (!mDoctorAccountManger.isLogin()) {
            return;
        }
        mNewProfitInfoProvider.saveProfit(newProfitInfo)
                .subscribe(isSuccess -> {

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
