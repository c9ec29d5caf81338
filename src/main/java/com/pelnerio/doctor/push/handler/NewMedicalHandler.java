/*
 * Stores a new-medical push only while a doctor is logged in. The event content is parsed up
 * front, then each true value emitted by the account manager's login observable triggers
 * saveNewMedical, and false values are dropped.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.repository.NewMedicalStore;

public class NewMedicalHandler extends PushEventHandler {

    NewMedicalStore mMedicalProvider;

    DoctorAccountManger mDoctorAccountManger;

    public NewMedicalHandler(Context context) {
        super(context);
    }

    @Override
    public void handlerEvent(PushEventInfo event) {

        NewMedicalPushInfo newMedical = event.getContentObject(NewMedicalPushInfo.class);

        // No scheduler is set here, so the save runs on whatever thread the login observable emits
        // on.
        mDoctorAccountManger.isLoginObservable()
                .doOnNext(isLogin -> {
                    if (isLogin) {
                        mMedicalProvider.saveNewMedical(newMedical);
                    }
                })
                .subscribe(result -> {

                }, error -> {
                    // A failure from the login stream or the save ends the chain and is only
                    // printed.
                    error.printStackTrace();
                });
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
