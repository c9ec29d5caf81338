/*
 * Covers two ways into the helper chat. The Message tab's helper view starts the simple message
 * screen, where a typed text must reach the server's helper chat and show as a row. The settings
 * screen's feedback view starts the same screen. That second launch must show both the helper's
 * greeting and the question typed in the first, so both entries share one chat. Started intents
 * are read from Robolectric's record and launched by hand.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.home.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatHolds;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatOf;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.openMainScreen;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.rowShowing;
import static com.pelnerio.doctor.controller.message.PatientChatTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The helper chat from the Message tab's top menu, and feedback from the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelperChatTest {

    /**
     * The helper's user id on the server; chatOf finds the helper chat by matching it as the
     * audience id.
     */
    private static final long HELPER_ID = 2;

    @Test
    public void doctorWritesToTheHelperAndFeedbackOpensWithTheHelpersGreeting() throws Exception {
        AppTestSupport.loginSeededDoctor();
        MainActivityV2 main = openMainScreen();
        // The helper view lives in the Message fragment, which is found by its class's simple name
        // used as its tag.
        View tab = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MessageFragment.class.getSimpleName()).getView();
        tab.findViewById(R.id.helper_message_view).performClick();
        // The click only records the start; the intent is launched by hand on the next lines.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ImSimpleMessageActivity.class.getName(), next.getComponent().getClassName());
        Activity helper = launch(next);
        settle(2000);
        type(helper, "请问怎么导出病历");
        settle(2000);
        // The text is checked on the server, through the chat found by the helper's id, and then
        // as a row on the screen.
        assertTrue(chatHolds(chatOf(HELPER_ID).get("chatId").getAsLong(), "请问怎么导出病历"));
        assertNotNull(rowShowing(helper.findViewById(R.id.recycler_view), "请问怎么导出病历"));

        // The settings screen is built on its own rather than reached from the main screen.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.feedback_view).performClick();
        settle(500);
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals(ImSimpleMessageActivity.class.getName(), feedback.getComponent().getClassName());
        Activity feedbackChat = launch(feedback);
        // Waits for the screen's loads to finish before its rows are searched.
        settle(2500);
        RecyclerView messages = feedbackChat.findViewById(R.id.recycler_view);
        assertNotNull("the helper greets", rowShowing(messages, "您好，我是随诊助手"));
        // The question typed on the first screen shows here too, so both entries open the same
        // chat with the helper.
        assertNotNull("the earlier question is kept", rowShowing(messages, "请问怎么导出病历"));
    }
}
