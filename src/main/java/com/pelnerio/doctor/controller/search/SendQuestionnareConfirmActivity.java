/*
 * Sends one questionnaire to the patients still checked when the user confirms.
 * onPatientsConfirmed builds a QuestionnaireReceiver from the intent extras and those patients,
 * posts it through ApiService on an I/O thread, and reports back on the main thread. Success shows
 * a toast and finishes the screen; failure shows the error text and leaves it open.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.QuestionnaireReceiver;

import java.util.ArrayList;
import java.util.Collection;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Confirms the patients a questionnaire goes to and sends it (doctorSendQuestionnaire): the
 * extras give "questionnareId", "doctorUserId" and the patients under "selectPatients".
 */
public class SendQuestionnareConfirmActivity extends BaseGeneralConfirmSelectedPatientActivity {

    /**
     * The component's overload for this class uses an injector built with the ApiService provider;
     * onPatientsConfirmed dereferences this field, so it must be set before the send button is
     * used.
     */
    ApiService apiService;

    public static void start(Context context, String questionnaireId, long doctorUserId,
                             ArrayList<PatientSimpleInfo> patients) {
        Intent intent = new Intent(context, SendQuestionnareConfirmActivity.class);
        intent.putExtra("questionnareId", questionnaireId);
        intent.putExtra("doctorUserId", doctorUserId);
        intent.putParcelableArrayListExtra("selectPatients", patients);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSearchButtonText("发送");
    }

    @Override
    public void onPatientsConfirmed(Collection<PatientSimpleInfo> patientSimpleInfos) {
        QuestionnaireReceiver receiver = new QuestionnaireReceiver();
        // Copies the collection into a new list; the receiver gets the patient objects themselves,
        // not ids extracted from them.
        receiver.setPatientUserIds(new ArrayList<>(patientSimpleInfos));
        receiver.setQuestionnaireId(getIntent().getStringExtra("questionnareId"));
        // Falls back to 0 when the extra is missing, since getLongExtra returns a primitive and
        // never null.
        receiver.setDoctorUserId(getIntent().getLongExtra("doctorUserId", 0));
        receiver.setSendFlag(0);
        apiService.doctorSendQuestionnaire(receiver)
                .subscribeOn(Schedulers.io())
                .flatMap(RestfulResponseUtils::processorResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Lambdas capture the activity as this, and observeOn moves both handlers to
                    // the main thread, so the toast and finish() run on the UI thread.
                    ToastUtils.showToast(this, "发送成功");
                    finish();
                }, throwable -> ToastUtils.showToast(this,
                        RestfulResponseUtils.getErrorMessageFromThrowable(this, throwable)));
    }
}
