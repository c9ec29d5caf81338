package com.pelnerio.doctor.controller.search;

import android.os.Bundle;

import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.SendPatientAnnouncementActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.Collection;

/**
 * Confirms the patients an announcement goes to; the next step opens SendPatientAnnouncementActivity
 * with the patients still checked, which returns to the main screen when sent.
 */
public class SendAnnouncementConfirmActivity extends BaseGeneralConfirmSelectedPatientActivity {

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSearchButtonText("下一步");
    }

    @Override
    public void onPatientsConfirmed(Collection<PatientSimpleInfo> patientSimpleInfos) {
        SendPatientAnnouncementActivity.start(this, patientSimpleInfos, MainActivityV2.class);
    }
}
