/*
 * Opens the apply screen from the follow-up statistics page and tries three addresses. An empty
 * address and an incomplete one each produce their own toast, and a full address produces a server
 * log line naming it. After the successful request only the success dialog is left showing, and
 * the screen finishes once that dialog's right button is pressed.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.find;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.serverLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a follow-up report by e-mail from the statistics page; the address check. */
@RunWith(RobolectricTestRunner.class)
public class ApplyFollowupReportTest {

    @Test
    public void reportIsRequestedForAValidAddressOnly() throws Exception {
        loginSeededDoctor();
        FragmentActivity main = FollowupStatisticsTest.openFollowupTab();
        find(main, FollowupStatisticFragment.class).getView().findViewById(R.id.layout_apply).performClick();
        // Robolectric records the started activity without creating it, so the intent is checked
        // first and then launched through launch.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyFollowupActivity.class.getName(), next.getComponent().getClassName());
        Activity apply = launch(next);
        EditText mail = apply.findViewById(R.id.content_edit_text);

        // Nothing has been typed yet, so the empty-address toast is expected.
        apply.findViewById(R.id.button_apply).performClick();
        assertEquals("请输入邮箱地址", ShadowToast.getTextOfLatestToast());
        settle(100);
        // Has an @ but no domain, so it must fail the format check with a toast different from the
        // empty case.
        mail.setText("doctor.wang@");
        apply.findViewById(R.id.button_apply).performClick();
        settle(100);
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());

        // serverLog captures System.out only while the step runs, so the assertion sees just what
        // was printed during this submit.
        String serverLog = serverLog(() -> {
            mail.setText("doctor.wang@hospital.cn");
            apply.findViewById(R.id.button_apply).performClick();
            settle(1500);
        });
        assertTrue(serverLog.contains("follow-up report requested, to be mailed to doctor.wang@hospital.cn"));

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("申请成功", ((TextView) done.findViewById(R.id.icon_message_text_view)).getText().toString());
        // The screen stays open while the success dialog is up.
        assertFalse(apply.isFinishing());
        // Every other dialog shown during the flow, such as the loading one, must be dismissed by
        // now.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue("the loading dialog is gone", shown == done || !shown.isShowing());
        }
        done.findViewById(R.id.right_button).performClick();
        assertTrue(apply.isFinishing());
    }
}
