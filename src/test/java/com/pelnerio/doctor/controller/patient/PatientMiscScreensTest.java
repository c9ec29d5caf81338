package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.pelnerio.doctor.controller.patient.PatientTabSupport.addPatientOnServer;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.next;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The refuse-reason picker, the report-task patient list and the web page with the bottom bar, as their callers open them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PatientTabSupport.SCREEN)
public class PatientMiscScreensTest {

    @Test
    public void refuseReasonNeedsAChoiceAndReturnsIt() throws Exception {
        // As PatientRRefuseReasonActivity.startForResult starts it for the review-remind fragments.
        Activity picker = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), PatientRRefuseReasonActivity.class));
        picker.findViewById(R.id.sure_refuse_button).performClick();
        assertEquals("请选择拒绝原因!", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        picker.findViewById(R.id.select_view4).performClick();
        picker.findViewById(R.id.sure_refuse_button).performClick();
        assertEquals("请填写拒绝原因", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        picker.findViewById(R.id.select_view2).performClick();
        picker.findViewById(R.id.sure_refuse_button).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(22, shadowOf(picker).getResultCode());
        assertEquals("号源已满，请预约其他时间", shadowOf(picker).getResultIntent().getStringExtra("refuse_str"));
    }

    @Test
    public void reportTaskListAndBottomBarWebPageLoadFromTheServer() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long id = addPatientOnServer("网页子");
        Activity main = PatientTabSupport.openPatientTab();

        // The message tab's link "/to/report/patient/list": the hospital's system filed a lab report of the batch.
        PatientTabSupport.call("GET", "/_stub/hospital/report?kind=detection&name=%E8%A1%80%E5%B8%B8%E8%A7%84&batch=batch-1&patientId=" + id, null); // 血常规
        PatientListFromNotifiActivity.launch(main, "batch-1");
        Activity list = next(main, PatientListFromNotifiActivity.class);
        pause(1500);
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
        assertTrue(PatientTabSupport.texts(list.getWindow().getDecorView()), PatientTabSupport.texts(list.getWindow().getDecorView()).contains("[网页子][血常规]"));
        // Its row opens the report page, which loads the patient by id and leaves no loading dialog over the page.
        PatientTabSupport.clickRow(list.getWindow().getDecorView(), "网页子");
        next(list, SimpleWebViewActivity.class);
        pause(1500);
        assertFalse("no loading dialog is left showing", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The web page's JS reply opens the page with the bottom bar; its free-phone button uses the loaded patient.
        BottomShowWebViewActivity.start(main, "回复", "http://apph5.clinic-app.example/reply", String.valueOf(id));
        Activity web = next(main, BottomShowWebViewActivity.class);
        pause(1500);
        web.findViewById(R.id.free_phone_layout).performClick();
        next(web, FollowupPhoneActivity.class);
    }
}
