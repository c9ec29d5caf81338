/*
 * Opens the share sheet from the Home tab of MainActivityV2 and checks what each chosen channel
 * does. share taps the share row, finds the channel's item in the sheet by its title through find,
 * taps it and checks that the sheet closed. The "短信" channel must start an ACTION_SENDTO intent
 * whose body has the download link, "微信" must show a toast when its app is missing, and "短信" must
 * not crash when no app can take the intent.
 */
package com.pelnerio.doctor.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.server;
import static com.pelnerio.doctor.account.AccountJobs.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tab -> share the app -> share sheet -> the chosen channel's handler. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @Before
    public void clicksOn() throws Exception {
        AccountJobs.clicksOn();
    }

    /** Opens the share sheet from the Home tab's share row and taps the channel with the given title. */
    private static void share(Activity main, String channel) {
        click(main, R.id.share_app_view);
        // The latest dialog is the sheet that the share row's click just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        View item = find(sheet.getWindow().getDecorView(), channel);
        assertNotNull(channel, item);
        item.performClick();
        assertFalse(sheet.isShowing());
    }

    /**
     * Depth-first: children are searched before the view itself, so the first descendant whose own
     * text_view matches the title and which has a click listener is returned, or null.
     */
    private static View find(View view, String title) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // findViewById also checks the view itself, so a clickable TextView with this id can match
        // directly.
        TextView text = view.findViewById(R.id.text_view);
        return text != null && title.contentEquals(text.getText()) && view.hasOnClickListeners() ? view : null;
    }

    @Test
    public void smsChannelOpensTheMessageAppWithTheDownloadLink() throws Exception {
        server();
        Activity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class));
        click(main, R.id.home);
        idle(500);
        share(main, "短信");
        // Other screens may have been started before the SMS intent, so the queue is drained until
        // the ACTION_SENDTO one.
        Intent sms = shadowOf(main).getNextStartedActivity();
        while (sms != null && !Intent.ACTION_SENDTO.equals(sms.getAction())) {
            sms = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(sms);
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("app_download.html"));

        // WeChat is not installed here: its handler says so.
        share(main, "微信");
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());

        // No messaging app either (a tablet): sharing by SMS does not crash the app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share(main, "短信");
    }
}
