/*
 * Tests a patient's follow-up plan screen in two scenarios. The first gives a new patient the
 * diagnosis 肺癌 dated four months back and one stable result. It opens the plan from the patient
 * detail and checks the header, a timeline of four steps, expanding a step, and the questionnaire
 * link the add button opens. The second sends questionnaire q1 from the chat menu and posts the
 * patient's answers over HTTP. It then checks that the plan lists the sent questionnaire with a
 * feedback view whose page contains an answer.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.diagnose;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.followupResult;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.openPatientDetail;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.patient;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A patient's follow-up plan, opened from the patient detail. */
@RunWith(RobolectricTestRunner.class)
public class FollowupPlanTest {

    @Test
    public void planTimelineFromThePatientDetailAndSendingAQuestionnaire() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo added = addPatient("计划甲");
        // diagnose sets the visit time to now minus 4 × MONTH, that is 120 days back.
        diagnose(added, "肺癌", 4);
        followupResult(added, 1);
        // The patient is fetched again so the detail screen gets the record as it stands after the
        // diagnosis and result were added, not the copy returned by addPatient.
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
        assertTrue("the plan can be pulled to refresh once loaded", plan.findViewById(R.id.swipe_refresh_layout).isEnabled());
        // RecyclerView creates its child views only during layout, so it is measured and laid out
        // at 1080×6000 pixels before getChildAt is used.
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 6000);
        // Child 0 is the first step and child 2 the third; the first shows a sent reminder and the
        // third hides that label.
        View month1 = steps.getChildAt(0);
        View month6 = steps.getChildAt(2);
        assertEquals("确诊后1个月", ((TextView) month1.findViewById(R.id.time_day_count_text_view)).getText().toString());
        assertEquals("已发送提醒", ((TextView) month1.findViewById(R.id.send_alert_text_view)).getText().toString());
        assertEquals(View.GONE, month6.findViewById(R.id.send_alert_text_view).getVisibility());
        // Tapping the step expands it. The list is laid out again after the click, and
        // getChildAt(2) is read afresh instead of reusing month6.
        month6.performClick();
        settle(200);
        steps.layout(0, 0, 1080, 6000);
        assertEquals(View.VISIBLE, steps.getChildAt(2).findViewById(R.id.content_text_view).getVisibility());

        plan.findViewById(R.id.add_question_button).performClick();
        settle(200);
        Intent web = shadowOf(plan).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The extras are matched as text, so the URL handed to the web screen is checked without
        // naming its extra key; it must carry the user id parameter and this patient's id.
        assertTrue(web.getExtras().toString().contains("question_Q_share.html?userId="));
        assertTrue(web.getExtras().toString().contains("patientId=" + patient.getId()));
    }

    @Test
    public void aQuestionnaireSentFromTheChatShowsThePatientsAnswerInThePlan() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo added = addPatient("问卷丙");
        followupResult(added, 1);
        Activity detail = openPatientDetail(patient(added.getId()));
        // This layout opens the chat with the patient, whose started intent is launched directly.
        detail.findViewById(R.id.followup_inform_layout).performClick();
        Activity chat = launch(shadowOf(detail).getNextStartedActivity());
        settle(2000);
        chat.findViewById(R.id.chatting_menu_button).performClick();
        idle(200);
        View item = viewWithText(chat.findViewById(R.id.chatting_box_view), "随访问卷");
        // The view holding the text may not be clickable itself, so the walk climbs the parents
        // until it reaches one with a click listener; if no ancestor has one, the loop fails with
        // an exception.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Activity send = launch(shadowOf(chat).getNextStartedActivity());
        settle(500);
        WebView library = send.findViewById(R.id.web_view);
        // Calls the web view client's shouldOverrideUrlLoading with a bridge URL, as the library
        // page's link would; the questionnaire id q1 in it is the one answered below.
        shadowOf(library).getWebViewClient().shouldOverrideUrlLoading(library, "bridge://uncle.nought.com?questionnareId=q1");
        settle(1500);
        // The patient answers on his side.
        new URL("http://api.clinic-app.example/_stub/questionnaire/answer?patientId=" + added.getId()
                + "&questionnaireId=q1&answers=" + URLEncoder.encode("食欲好|睡眠差|无疼痛", "UTF-8")).openStream().close();

        // The plan is opened from the same detail screen after the questionnaire was sent and
        // answered.
        detail.findViewById(R.id.patient_followup_layout).performClick();
        Activity plan = launch(shadowOf(detail).getNextStartedActivity());
        settle(1500);
        RecyclerView steps = plan.findViewById(R.id.recycler_view);
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 6000);
        // The sent questionnaire is expected as the first child of the laid-out list.
        View sent = steps.getChildAt(0);
        assertEquals("随访问卷", ((TextView) sent.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals(View.VISIBLE, sent.findViewById(R.id.receive_feedback_view).getVisibility());
        sent.findViewById(R.id.receive_feedback_view).performClick();
        Intent web = shadowOf(plan).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Reads the whole page: the \A delimiter matches only at the start of input, so next()
        // returns everything. The assertion looks for one question paired with the second of the
        // three answers posted, which were joined by |.
        String page = new Scanner(new URL(web.getStringExtra("url")).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("近一周睡眠如何？<br>答：睡眠差"));
    }
}
