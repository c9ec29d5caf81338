package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.restful.model.ModifyPatientParam;
import com.pelnerio.doctor.restful.model.PatientProfile;
import com.pelnerio.doctor.restful.model.UserProfile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the search, MDT and common-screen tests: the logged-in main screen, patients added as the app adds them. */
public final class SearchTestSupport {

    private SearchTestSupport() {
    }

    /**
     * ButterKnife's click debounce is a static flag re-set by a runnable posted to the main looper; a
     * test that ended before that runnable ran leaves every later ButterKnife click ignored in this JVM.
     */
    public static void clearClickDebounce() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Logs the seeded doctor in and opens the main screen. */
    public static MainActivityV2 mainScreen() throws Exception {
        clearClickDebounce();
        AppTestSupport.loginSeededDoctor();
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        AppTestSupport.settle(500);
        lastStarted(main);
        return main;
    }

    public static AppComponent app() {
        return DoctorApplication.getAppComponent(RuntimeEnvironment.getApplication());
    }

    /** Adds a patient to the logged-in doctor through the app's own add-by-mobile request; returns its patient id. */
    public static long addPatient(String name, String mobile) {
        AddPatientByMobileParam param = new AddPatientByMobileParam();
        param.setDoctorId(app().getAccountManager().getDoctorId());
        param.setMobile(mobile);
        param.setTrueName(name);
        return app().getApiService().addPatientByMobile(param).toBlocking().first().getResult().getPatientId();
    }

    /** Sets a patient's gender through the app's own profile-modify request (as the patient edit screen sends it). */
    public static void setGender(long patientUserId, Gender gender) {
        UserProfile profile = new UserProfile();
        profile.setGender(gender);
        modifyPatient(patientUserId, profile, new PatientProfile());
    }

    /** Gives a patient a main diagnosis as the add-diagnosis card sends it (ICD-10 name and code). */
    public static void setMainDiagnosis(long patientUserId, String diagnosis, String code) {
        com.pelnerio.doctor.restful.model.SourceDiagnosisInfo main = new com.pelnerio.doctor.restful.model.SourceDiagnosisInfo();
        main.setSourceDiagnosis(diagnosis);
        main.setSourceDiseaseCode(code);
        main.setConfirmedDate(new java.util.Date());
        PatientProfile profile = new PatientProfile();
        profile.setSourceDiagnosisList(java.util.Collections.singletonList(main));
        modifyPatient(patientUserId, new UserProfile(), profile);
    }

    /** Sends the app's own profile-modify request for a patient. */
    private static void modifyPatient(long patientUserId, UserProfile user, PatientProfile profile) {
        user.setId(patientUserId);
        ModifyPatientParam param = new ModifyPatientParam();
        param.setUserProfile(user);
        param.setPatientProfile(profile);
        app().getApiService().modifyPatient(param).toBlocking().first();
    }

    /** The first view under root (depth first) whose text starts with the given text. */
    public static View viewWithText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the app started last (earlier starts, such as login's, are dropped), or null. */
    public static Intent lastStarted(Activity from) {
        Intent last = null;
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    /** Opens the screen the activity started last (creates, starts, resumes it). */
    public static Activity openNext(Activity from) throws Exception {
        Intent next = lastStarted(from);
        if (next == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        Activity activity = AppTestSupport.launch(next);
        AppTestSupport.settle(300);
        return activity;
    }

    /** The names shown by a list's rows in the given text view (the backend stand-in is shared by all tests of a run). */
    public static java.util.List<String> rowTexts(RecyclerView list, int textViewId) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textViewId)).getText().toString());
        }
        return texts;
    }

    /** The row view at a position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
