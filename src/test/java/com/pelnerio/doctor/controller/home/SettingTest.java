/*
 * Opens the settings screen through the Home toolbar's setting menu item and taps each row in
 * turn. For most rows it checks the intent the row starts; the hot line row shows a dialog
 * instead; logout must end the login. tap clicks a row, waits and takes the next started intent.
 * page also checks that the intent targets the web view screen and returns its url extra.
 */
package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.home.login.ForgetPasswordActivity;
import com.pelnerio.doctor.controller.message.ImSimpleMessageActivity;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.next;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen the Home tab's menu opens, each of its rows, and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void rowsOpenTheirScreensAndLogoutReturnsToTheMainScreenLoggedOut() throws Exception {
        HomeFragment home = openHomeTab();
        ((Toolbar) home.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.setting, 0);
        Activity settings = next(home.getActivity());
        assertTrue(settings instanceof SettingActivity);

        // Each tap takes the next started intent, so every row is checked right after its own
        // click.
        assertEquals(ForgetPasswordActivity.class.getName(), tap(settings, R.id.modify_password_view).getComponent().getClassName());
        assertTrue(page(tap(settings, R.id.about_us_view)).contains("about_us.html"));
        assertTrue(page(tap(settings, R.id.service_agreement_view)).contains("agreement.html"));
        assertTrue(page(tap(settings, R.id.help_view)).contains("user_help.html"));
        Intent feedback = tap(settings, R.id.feedback_view);
        assertEquals(ImSimpleMessageActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getBooleanExtra("isFeedback", false));
        // The rate row opens the store page for this app's package through a market URI.
        assertEquals("market://details?id=com.pelnerio.doctor", tap(settings, R.id.judgement_view).getDataString());

        // The hot line row starts nothing, so tap returns null. The call dialog it shows is
        // dismissed before logout so it does not remain the latest dialog.
        assertEquals(null, tap(settings, R.id.hot_line_view));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CallPhoneDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // Logout is tapped last because it ends the session that the final assertion checks. It is
        // expected to start the main screen.
        Intent main = tap(settings, R.id.logout_view);
        assertEquals(MainActivityV2.class.getName(), main.getComponent().getClassName());
        assertFalse(DoctorApplication.getAppComponent(settings).getAccountManager().isLogin());
    }

    /** Clicks a row and gives the screen it started, or null. */
    private static Intent tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Logout gets 2000 of settling against 300 for the other rows before the started intent is
        // read.
        settle(id == R.id.logout_view ? 2000 : 300);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String page(Intent intent) {
        // Fails unless the intent opens the web view screen, then returns the page address it
        // carries.
        assertEquals(SimpleWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }
}
