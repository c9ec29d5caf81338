/*
 * Exercises three chat rules against the server and the screens. Opening a chat clears its unread
 * count, and new messages count again. An empty text sends nothing. A send made while the server
 * is stopped is marked failed on its row and delivered once its failed mark is tapped and
 * confirmed. The qualifiers fix a phone-size screen so rows lay out the same in every run.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.addPatient;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatHolds;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatOf;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.clickInLatestDialog;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.messagesOf;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.openMainScreen;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.patientSays;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.rowShowing;
import static com.pelnerio.doctor.controller.message.PatientChatTest.openChatControllerFromList;
import static com.pelnerio.doctor.controller.message.PatientChatTest.openChatFromList;
import static com.pelnerio.doctor.controller.message.PatientChatTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Rules the chat jobs rest on: unread counting, the status of a failed send and its retry, no empty text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatRulesTest {

    @Test
    public void readingAChatClearsItsBadgeAndANewMessageCountsAgain() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("未读患者");
        patientSays(patientId, "第一条");
        patientSays(patientId, "第二条");
        patientSays(patientId, "第三条");
        MainActivityV2 main = openMainScreen();
        RecyclerView list = main.findViewById(R.id.message_recycler_view);
        // Three patientSays calls before the list opens give a badge of "3".
        assertEquals("3", badge(list, "未读患者").getText().toString());

        ActivityController<ImPatientMessageActivity> chat = openChatControllerFromList("未读患者");
        // Opening the chat is enough to mark it read on the server; this is checked before the
        // screen is left.
        assertEquals("read on the stand-in", 0, chatOf(patientId).get("unreadAmount").getAsInt());
        // The badge is checked only after the chat is paused and stopped and the looper has
        // settled.
        chat.pause().stop();
        settle(1000);
        assertEquals(View.GONE, badge(list, "未读患者").getVisibility());

        patientSays(patientId, "第四条");
        // Fires a refresh so the list fetches again. Only the fourth message arrived after the
        // chat was read, so the badge shows 1, not 4.
        pullToRefresh(main);
        assertEquals(View.VISIBLE, badge(list, "未读患者").getVisibility());
        assertEquals("1", badge(list, "未读患者").getText().toString());
    }

    @Test
    public void emptyTextIsNotSentAndAFailedSendIsMarkedAndResentOnRetry() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("重发患者");
        patientSays(patientId, "在吗");
        Activity chat = openChatFromList("重发患者");
        long chatId = chatOf(patientId).get("chatId").getAsLong();
        RecyclerView messages = chat.findViewById(R.id.recycler_view);

        // Both counts are taken after the chat opened, so they already include the patient's first
        // message and any history rows.
        int before = count(messagesOf(chatId));
        int rows = messages.getAdapter().getItemCount();
        // An empty string must leave both the server's message count and the adapter's item count
        // unchanged.
        type(chat, "");
        settle(1000);
        assertEquals("nothing sent", before, count(messagesOf(chatId)));
        assertEquals("nothing listed", rows, messages.getAdapter().getItemCount());
        type(chat, "您好");
        settle(2000);
        assertTrue(chatHolds(chatId, "您好"));

        // Stopping the server makes the send fail. The finally block restarts it on ports 80 and
        // 443 even if typing throws, so later steps and tests find it running.
        AppTestSupport.server().stop();
        try {
            type(chat, "网络断了也要发");
            settle(2000);
        } finally {
            AppTestSupport.server().start(80, 443);
        }
        // The failed message still gets a row with its failed view shown, while the server holds
        // no copy.
        View failed = rowShowing(messages, "网络断了也要发");
        assertNotNull(failed);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.send_failed_view).getVisibility());
        assertFalse(chatHolds(chatId, "网络断了也要发"));

        // Tapping the failed view opens a confirm dialog; the resend happens only after its button
        // is clicked.
        failed.findViewById(R.id.send_failed_view).performClick();
        clickInLatestDialog("确定");
        settle(2000);
        assertTrue("the retry reached the stand-in", chatHolds(chatId, "网络断了也要发"));
        View resent = rowShowing(messages, "网络断了也要发");
        assertEquals(View.GONE, resent.findViewById(R.id.send_failed_view).getVisibility());
    }

    private static TextView badge(RecyclerView list, String patientName) {
        View row = rowShowing(list, patientName);
        assertNotNull(patientName + " is listed", row);
        return row.findViewById(R.id.mark_text_view);
    }

    /** The pull-down gesture's end: the layout calls its refresh listener. */
    private static void pullToRefresh(Activity main) throws Exception {
        SwipeRefreshLayout layout = main.findViewById(R.id.swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        settle(1500);
    }

    /**
     * messagesOf returns the JSON array as an Iterable with no size, so items are counted one by
     * one; an empty chat gives 0.
     */
    private static int count(Iterable<JsonElement> items) {
        int n = 0;
        for (JsonElement ignored : items) {
            n++;
        }
        return n;
    }
}
