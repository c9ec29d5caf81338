/*
 * Holds two chat tests, each run with the seeded doctor logged in. The first picks Quick Reply
 * from a patient chat's menu and checks that the H5 page behind the started screen offers a given
 * reply. It then calls the page's JavaScript bridge method by reflection, as the page would. The
 * reply must appear in the input box and, once sent, in the stored chat. The second test has the
 * patient write in a business-3 chat and reveals the hidden transfer button. It picks a colleague
 * in SelectLinkManActivity and checks that the server moved the chat from the seeded doctor to the
 * colleague.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.net.URLEncoder;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.addPatient;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.api;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatHolds;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatOf;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.clickShowing;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.h5;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.newDoctor;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.patientSays;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.rowShowing;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.startedForResult;
import static com.pelnerio.doctor.controller.message.PatientChatTest.openChatFromList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A quick reply picked on the H5 list lands in the chat's input box. Handing a hospital-service chat to another doctor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuickReplyAndTransferTest {

    @Test
    public void quickReplyPickedOnThePageFillsTheInputAndIsSent() throws Exception {
        AppTestSupport.loginSeededDoctor();
        // addPatient returns the new patient's id, which patientSays and chatOf use below.
        long patientId = addPatient("快捷患者");
        patientSays(patientId, "化验单出来了");
        Activity chat = openChatFromList("快捷患者");

        chat.findViewById(R.id.chatting_menu_button).performClick();
        AppTestSupport.idle(200);
        clickShowing(chat.findViewById(R.id.chatting_box_view), "快捷回复");
        settle(1000);
        // The screen must be started for a result. Its url extra names the page whose HTML is
        // searched for the bridge call with the reply text.
        Intent next = startedForResult(chat, QuickReplyChatWebActivity.class);
        assertTrue("the page offers the quick reply", h5(next.getStringExtra("url")).contains("quickReplaySelectedStr('请按时服药，下周复查')"));

        Activity page = launch(next);
        // The bridge object is the one registered on the WebView under the name ashine_back. Its
        // class isn't known here, so its method is looked up by reflection.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("ashine_back");
        Method pick = bridge.getClass().getDeclaredMethod("quickReplaySelectedStr", String.class);
        // setAccessible lets the call go through even when the bridge class or its method is not
        // public.
        pick.setAccessible(true);
        pick.invoke(bridge, "请按时服药，下周复查");
        AppTestSupport.idle(300);
        assertTrue(page.isFinishing());
        // The page finishing and the input box holding the exact text show that the pick was
        // handed back to the chat.
        assertEquals("请按时服药，下周复查", ((EditText) chat.findViewById(R.id.edit_text)).getText().toString());

        chat.findViewById(R.id.sendMessage_menu_button).performClick();
        settle(2000);
        // chatHolds is checked against the chat id from chatOf, so this proves the message was
        // sent to the server, not only typed.
        assertTrue(chatHolds(chatOf(patientId).get("chatId").getAsLong(), "请按时服药，下周复查"));
    }

    @Test
    public void hospitalServiceChatIsHandedToAnotherDoctorThroughItsButton() throws Exception {
        // The colleague's id is kept so the end of the test can check that the chat moved to that
        // doctor.
        long colleague = newDoctor("李医生");
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("转接患者");
        // The patient writes from the hospital service he started: a business-3 chat.
        api("GET", "/_stub/patient/say?businessId=3&patientId=" + patientId + "&text="
                + URLEncoder.encode("能帮我转给专科医生吗", "UTF-8"), null);
        Activity chat = openChatFromList("转接患者");
        // The seeded doctor's own id is read from the chat's account manager for the two-id chatOf
        // check below.
        long doctorId = DoctorApplication.getAppComponent(chat).getAccountManager().getUserId();

        View through = chat.findViewById(R.id.through_service_button);
        assertEquals("hidden until the service buttons are shown", View.GONE, through.getVisibility());
        // The right-side hidden button reveals the service buttons; only after it is clicked does
        // the transfer button become visible.
        chat.findViewById(R.id.im_chat_right_hidden_btn).performClick();
        AppTestSupport.idle(200);
        assertEquals(View.VISIBLE, through.getVisibility());
        through.performClick();
        Intent pick = startedForResult(chat, SelectLinkManActivity.class);
        Activity linkMen = launch(pick);
        settle(1500);
        // The colleague's row is found by its shown name, and its select_layout is clicked to
        // choose it before the commit menu item.
        rowShowing(linkMen.findViewById(R.id.select_linkman_item_recycle_view), "李医生")
                .findViewById(R.id.select_layout).performClick();
        shadowOf(linkMen).clickMenuItem(R.id.commit);
        settle(1500);
        // Committing finishes the picker with RESULT_OK; the server-side ownership is checked
        // before the result is passed back to the chat.
        assertEquals(Activity.RESULT_OK, shadowOf(linkMen).getResultCode());
        assertTrue(linkMen.isFinishing());

        assertNull("no longer the seeded doctor's chat", chatOf(doctorId, patientId));
        assertNotNull("the colleague has it", chatOf(colleague, patientId));
        // The picker's result is delivered to the chat by hand, since the two screens were
        // launched separately. The test only settles afterwards and asserts nothing more.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, null);
        settle(1500);
    }
}
