/*
 * Checks the Message tab's chat list end to end. Two messages sent through the server's patient
 * side make one chat row, and that row shows the latest text and an unread count of 2. The
 * trailing sample row differs from server rows by its simple view. A long press confirmed in the
 * dialog deletes the chat from both the server and the list.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pelnerio.doctor.controller.message.MessageTestSupport.addPatient;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatOf;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.clickInLatestDialog;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.openMainScreen;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.patientSays;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.rowShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The Message tab's chat list. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    @Test
    public void patientMessageShowsWithUnreadBadgeAndLongPressDeletesTheChat() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("列表患者");
        patientSays(patientId, "医生您好");
        patientSays(patientId, "我想复查");

        MainActivityV2 main = openMainScreen();
        RecyclerView list = main.findViewById(R.id.message_recycler_view);
        View row = rowShowing(list, "列表患者");
        assertNotNull("the chat is listed", row);
        // The later of the two messages shows, so the row carries the newest content, not the
        // first.
        assertEquals("我想复查", ((TextView) row.findViewById(R.id.content_text_view)).getText().toString());
        TextView badge = row.findViewById(R.id.mark_text_view);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge counts the messages sent since the patient was added: two patientSays calls
        // give "2".
        assertEquals("2", badge.getText().toString());
        // After login the list is the server's chats plus the app's sample chat, always the last row.
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals(View.VISIBLE, last.findViewById(R.id.simple_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.simple_view).getVisibility());

        row.performLongClick();
        clickInLatestDialog("确定");
        // Gives the delete call time to reach the server and the list time to refresh before both
        // are checked.
        AppTestSupport.settle(1500);
        assertNull("the stand-in dropped the chat", chatOf(patientId));
        assertNull("the row is gone", rowShowing(list, "列表患者"));
    }
}
