package com.pelnerio.doctor.controller.followup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.AddOtherDiagnosisParam;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;
import com.pelnerio.doctor.restful.model.FollowupSubmitter;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Patients, diagnoses and follow-up results put on the backend stand-in through the app's own
 * ApiService, as the patient screens send them (used by the follow-up and medical tests).
 */
public final class FollowupTestData {

    public static final long MONTH = 30L * 24 * 3600 * 1000;
    private static final AtomicInteger NEXT_MOBILE = new AtomicInteger(1);

    private FollowupTestData() {
    }

    public static ApiService api() {
        return DoctorApplication.getAppComponent(RuntimeEnvironment.getApplication()).getApiService();
    }

    public static long doctorId() {
        return DoctorApplication.getAppComponent(RuntimeEnvironment.getApplication()).getAccountManager().getUserId();
    }

    /** Adds a patient by mobile number (a fresh number each call), as the add-patient screen does. */
    public static PatientSimpleInfo addPatient(String name) {
        AddPatientByMobileParam param = new AddPatientByMobileParam();
        param.setDoctorId(doctorId());
        param.setTrueName(name);
        param.setMobile(String.format("139%08d", NEXT_MOBILE.getAndIncrement()));
        long id = api().addPatientByMobile(param).toBlocking().first().getResult().getPatientId();
        return patient(id);
    }

    /** The patient as the stand-in now has it. */
    public static PatientSimpleInfo patient(long patientId) {
        return api().getPatientSimpleInfo(patientId, null, doctorId()).toBlocking().first().getResult();
    }

    /** Adds the patient's main diagnosis, confirmed the given number of months ago. */
    public static void diagnose(PatientSimpleInfo patient, String diagnosis, int monthsAgo) {
        AddOtherDiagnosisParam param = new AddOtherDiagnosisParam();
        param.setPatientId(patient.getId());
        param.setCreatorId(doctorId());
        param.setDiagnosis(diagnosis);
        param.setDiagnosisTypeId(1);
        param.setSourceFlag(1);
        param.setVisitTime(new Date(System.currentTimeMillis() - monthsAgo * MONTH));
        api().addOtherDiagnosis(param).toBlocking().first();
    }

    /** Submits a follow-up result (1 stable, 2 recurrence, 3 transfer, 4 death) by phone. */
    public static void followupResult(PatientSimpleInfo patient, int value) {
        FollowupSubmitter submitter = new FollowupSubmitter();
        submitter.setPatientId(patient.getId());
        submitter.setOperator(doctorId());
        submitter.setFollowupResultValue(value);
        submitter.setFollowupWay(1);
        submitter.setFollowupTime(new Date());
        if (value == 4) {
            submitter.setDeathDate(new Date());
        }
        api().followupResultSubmit(submitter).toBlocking().first();
    }

    /** A step of a test that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs a step and returns what the backend stand-in printed to the console meanwhile. */
    public static String serverLog(Step step) throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int c) throws IOException {
                out.write(c);
                log.write(c);
            }
        }, true, "UTF-8"));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        return log.toString("UTF-8");
    }

    /** Opens a patient's detail screen as the patient list does. */
    public static android.app.Activity openPatientDetail(PatientSimpleInfo patient) throws Exception {
        android.content.Intent[] started = new android.content.Intent[1];
        com.pelnerio.doctor.controller.patient.New_PatientDetailActivity.start(
                new android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void startActivity(android.content.Intent intent) {
                        started[0] = intent;
                    }
                }, patient);
        android.app.Activity detail = com.pelnerio.doctor.AppTestSupport.launch(started[0]);
        com.pelnerio.doctor.AppTestSupport.settle(1500);
        return detail;
    }

    /** The first added fragment of a type in an activity or in any of its fragments' children. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(Fragment f, Class<T> type) {
        if (f == null) {
            return null;
        }
        if (type.isInstance(f)) {
            return type.cast(f);
        }
        if (f.isAdded() && f.getChildFragmentManager().getFragments() != null) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
