/*
 * Handles an MDT apply-state push by parsing its content into MdtApplyStatePushInfo and saving it
 * through MdtApplyManager whenever the login observable emits true. Both fields are filled by
 * inject(AppComponent). handlerEvent dereferences mDoctorAccountManger, so injection must already
 * have happened when it runs.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.repository.MdtApplyManager;

import rx.functions.Action1;

public class MdtApplyStateHandler extends PushEventHandler {
    MdtApplyManager mdtProvider;
    DoctorAccountManger mDoctorAccountManger;

    public MdtApplyStateHandler(Context context) {
        super(context);
    }

    @Override
    public void handlerEvent(PushEventInfo eventModel) {
        // The content is parsed once, before subscribing, so every true emission saves the same
        // object.
        final MdtApplyStatePushInfo applyInfo = eventModel.getContentObject(MdtApplyStatePushInfo.class);
        mDoctorAccountManger.isLoginObservable()
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isLogin) {
                        if (isLogin) {
                            mdtProvider.saveApply(applyInfo);
                        }
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isLogin) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    protected void inject(AppComponent component) {
        // Fills mdtProvider and mDoctorAccountManger through the component's members injection.
        component.inject(this);
    }
}
