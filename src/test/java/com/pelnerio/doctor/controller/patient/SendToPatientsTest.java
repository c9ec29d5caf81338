/*
 * Drives two patient notice screens end to end. Each test logs in, creates a patient on the server
 * and follows it, opens the patient tab, and starts the group picker with the target screen class.
 * It then expands a group, ticks the patient by name and presses next. On the send screen the
 * validation toasts are checked in order. A successful send is confirmed by finding the typed text
 * in the chat list fetched from the server.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.pelnerio.doctor.controller.patient.PatientTabSupport.addPatientOnServer;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.call;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickListGroup;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickRow;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.next;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.openPatientTab;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pause;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pickToday;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An announcement and a recheck reminder to patients picked by group, as the follow-up tab's "choose patient" menu opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PatientTabSupport.SCREEN)
public class SendToPatientsTest {

    /** Picks a new WeChat patient by group in SelectPatientByGroupActivity and moves on to the next screen. */
    private static Activity choosePatient(Class<? extends Activity> nextScreen, String name) throws Exception {
        AppTestSupport.loginSeededDoctor();
        // Only patients on WeChat can be picked here: the notices reach them through WeChat.
        call("GET", "/_stub/patient/follow?patientId=" + addPatientOnServer(name), null);
        FragmentActivity main = openPatientTab();
        // The picker is told which screen class to open after next_step, so this one helper serves
        // both the announcement test and the recheck test.
        SelectPatientByGroupActivity.start(main, nextScreen);
        Activity select = next(main, SelectPatientByGroupActivity.class);
        // The pauses let the group list load, and then the patients of the expanded group, before
        // any row is clicked.
        pause(1500);
        ExpandableListView list = select.findViewById(R.id.list_view);
        // A patient just added is expected to sit under the 未诊断 group, so that group is expanded
        // and clickRow then finds the patient in it by name.
        clickListGroup(list, "未诊断");
        pause(1500);
        clickRow(list, name);
        shadowOf(select).clickMenuItem(R.id.next_step);
        Activity screen = next(select, nextScreen);
        pause(500);
        return screen;
    }

    @Test
    public void announcementGoesToTheChosenPatientsAndNeedsContent() throws Exception {
        Activity send = choosePatient(SendPatientAnnouncementActivity.class, "通知丑");
        // Sending before any content is typed must raise the empty-content toast.
        send.findViewById(R.id.send_button).performClick();
        assertEquals("请输入通知内容", ShadowToast.getTextOfLatestToast());
        pause(300);
        // The nanoTime remainder makes the text differ between runs, so the chat-list check cannot
        // match a message left by an earlier test.
        String text = "本周五门诊停诊" + System.nanoTime() % 1000;
        ((EditText) send.findViewById(R.id.announce_content_text_view)).setText(text);
        send.findViewById(R.id.send_button).performClick();
        pause(1500);
        // The chat list for userId 0 is read from the server; the assertion only needs the sent
        // text somewhere in its string form.
        assertTrue(call("GET", "/im/chat/list?userId=0", null).toString().contains(text));
    }

    @Test
    public void recheckReminderNeedsDateNoteAndItemsThenGoesToThePatient() throws Exception {
        FragmentActivity send = (FragmentActivity) choosePatient(SendRecheckRemindActivity.class, "复查卯");
        // Validation runs in order: with nothing filled in, the date toast comes first, and once a
        // date and note are set the items toast (with its trailing space) comes next.
        send.findViewById(R.id.send_button).performClick();
        assertEquals("选择请复查时间", ShadowToast.getTextOfLatestToast());
        pause(300);
        send.findViewById(R.id.choose_recheck_date).performClick();
        pause(300);
        pickToday(send);
        String note = "空腹复查" + System.nanoTime() % 1000;
        ((EditText) send.findViewById(R.id.remind_note_text_view)).setText(note);
        send.findViewById(R.id.send_button).performClick();
        assertEquals("选择请复查项目 ", ShadowToast.getTextOfLatestToast());
        pause(300);

        send.findViewById(R.id.choose_recheck_item).performClick();
        pause(300);
        // The request intent is read here because receiveResult below must be handed the same
        // intent the send screen started for result.
        Intent request = shadowOf(send).peekNextStartedActivityForResult().intent;
        Activity items = next(send, SelectReviewItemsActivity.class);
        pause(1500);
        android.support.v7.widget.RecyclerView rows = items.findViewById(R.id.recheck_item_recycler_view);
        // The screen's texts are the failure message, so an empty item list reports what was
        // actually shown.
        assertTrue(texts(items.getWindow().getDecorView()), rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.select_layout).performClick();
        shadowOf(items).clickMenuItem(R.id.commit);
        // Robolectric passes no result between screens, so the items screen's result code and
        // intent are delivered to the send screen by hand.
        shadowOf(send).receiveResult(request, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        pause(300);
        send.findViewById(R.id.send_button).performClick();
        pause(1500);
        String chats = call("GET", "/im/chat/list?userId=0", null).toString();
        assertTrue(chats, chats.contains(note));
    }
}
