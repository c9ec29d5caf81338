package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.diagnose;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.followupResult;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.openPatientDetail;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.patient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E4: a patient's follow-up plan, opened from the patient detail. */
@RunWith(RobolectricTestRunner.class)
public class FollowupPlanTest {

    @Test
    public void planTimelineFromThePatientDetailAndSendingAQuestionnaire() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo added = addPatient("计划甲");
        diagnose(added, "肺癌", 4);
        followupResult(added, 1);
        PatientSimpleInfo patient = patient(added.getId());

        Activity detail = openPatientDetail(patient);
        detail.findViewById(R.id.patient_followup_layout).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FollowupPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity plan = launch(next);
        settle(1500);

        assertEquals("计划甲", ((TextView) plan.findViewById(R.id.patient_text_view)).getText().toString());
        assertEquals("肺癌", ((TextView) plan.findViewById(R.id.disease_text_view)).getText().toString());
        RecyclerView steps = plan.findViewById(R.id.recycler_view);
        assertEquals(4, steps.getAdapter().getItemCount());
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 6000);
        View month1 = steps.getChildAt(0);
        View month6 = steps.getChildAt(2);
        assertEquals("确诊后1个月", ((TextView) month1.findViewById(R.id.time_day_count_text_view)).getText().toString());
        assertEquals("已发送提醒", ((TextView) month1.findViewById(R.id.send_alert_text_view)).getText().toString());
        assertEquals(View.GONE, month6.findViewById(R.id.send_alert_text_view).getVisibility());
        month6.performClick();
        settle(200);
        steps.layout(0, 0, 1080, 6000);
        assertEquals(View.VISIBLE, steps.getChildAt(2).findViewById(R.id.content_text_view).getVisibility());

        plan.findViewById(R.id.add_question_button).performClick();
        settle(200);
        Intent web = shadowOf(plan).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("question_Q_share.html?userId="));
        assertTrue(web.getExtras().toString().contains("patientId=" + patient.getId()));
    }
}
