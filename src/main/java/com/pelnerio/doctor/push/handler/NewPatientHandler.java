/*
 * Records a new-patient push: the content is parsed and stamped with the time it arrived, and once
 * the account manager emits a user id the push info is saved through the patient repository on the
 * database scheduler, with the save's result ignored.
 */
package com.pelnerio.doctor.push.handler;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.push.PushEventInfo;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.PatientRepository;

import java.util.Date;

public class NewPatientHandler extends PushEventHandler {

    PatientRepository mPatientProvider;

    DoctorAccountManger mDoctorAccountManger;

    PatientNumberRepository mPatientNumberProvider;

    public NewPatientHandler(Context context) {
        super(context);
    }

    @Override
    public void handlerEvent(PushEventInfo event) {

        NewPatientPushInfo newPatientPushInfo = event.getContentObject(NewPatientPushInfo.class);

        // Set at handling time, so the stored time is when the push was processed, not when the
        // save ran.
        newPatientPushInfo.setReceiveTime(new Date());

        mDoctorAccountManger.getUserIdObserver()
                .subscribeOn(DatabaseScheduler.scheduler())
                .flatMap(userId -> {
                    return mPatientProvider.savePushInfo(newPatientPushInfo);
                })
                .subscribe(result -> {

                }, throwable -> {
                    // Errors from the id lookup or the save end the chain and are only printed.
                    throwable.printStackTrace();
                });
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
