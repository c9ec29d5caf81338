/*
 * Exercises the login flows end to end under Robolectric against the stub server: SMS code login,
 * password login, first registration with a new password, password reset, logout, and the dialog
 * that gates a Home row behind login and certification. Each flow fills in fields and taps views
 * through the AccountJobs helpers. It then takes the intent of the next started screen and
 * compares its class, launching that intent by hand when the flow goes on there. Account state is
 * read back from the app's account manager, and tables are read through SQLite queries. Codes that
 * were sent are read from the stub server's store. A @Before hook turns clicks back on before each
 * test.
 */
package com.pelnerio.doctor.account;

import android.app.Activity;
import android.content.Intent;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.common.MatchDoctorActivity;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.home.SettingActivity;
import com.pelnerio.doctor.controller.home.login.PasswordLoginActivity;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.login.SavePasswordActivity;
import com.pelnerio.doctor.controller.home.login.SetPasswordActivity;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo;
import com.pelnerio.stubserver.Store;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.server;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.account.AccountJobs.accounts;
import static com.pelnerio.doctor.account.AccountJobs.awaitNextScreen;
import static com.pelnerio.doctor.account.AccountJobs.click;
import static com.pelnerio.doctor.account.AccountJobs.logInByCode;
import static com.pelnerio.doctor.account.AccountJobs.clickMenu;
import static com.pelnerio.doctor.account.AccountJobs.screenOf;
import static com.pelnerio.doctor.account.AccountJobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in by SMS code, by password, reset the password, log out, the login/audit gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void clicksOn() throws Exception {
        AccountJobs.clicksOn();
    }

    /**
     * Builds an explicit intent for the class on the test application and hands it to
     * AppTestSupport.launch.
     */
    private static Activity screen(Class<? extends Activity> type) throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Returns the intent of the screen the login starts, or null when none starts within
     * awaitNextScreen's wait, which is what a refused password gives.
     */
    private static Intent logInByPassword(String mobile, String password) throws Exception {
        Activity login = screen(PasswordLoginActivity.class);
        type(login, R.id.username_edit_text, mobile);
        type(login, R.id.password_edit_text, password);
        click(login, R.id.login_button);
        return awaitNextScreen(login);
    }

    /** A new doctor's first code login, then the password it asks for; returns the screen after. */
    private static Intent registerWithPassword(String mobile, String password) throws Exception {
        // The first code login of a number the server has not seen must end on
        // SetPasswordActivity; otherwise the test fails here.
        Intent next = logInByCode(screen(QuickLoginActivity.class), mobile);
        assertEquals(SetPasswordActivity.class.getName(), screenOf(next));
        // The recorded intent is launched by hand, because Robolectric only records activity
        // starts.
        Activity setPassword = launch(next);
        type(setPassword, R.id.new_password_clear_edittext, password);
        // The password is committed through the action bar's commit item rather than a button.
        clickMenu(setPassword, R.id.commit);
        return awaitNextScreen(setPassword);
    }

    @Test
    public void logInBySmsCode() throws Exception {
        server();
        assertEquals(MainActivityV2.class.getName(),
                screenOf(logInByCode(screen(QuickLoginActivity.class), Store.SEED_MOBILE)));
        assertTrue(accounts().isLogin());
        assertEquals(Store.SEED_MOBILE, accounts().getAccount().name);
        // The profile name must match the seeded doctor record held by the stub server.
        assertEquals("王明", accounts().getUserInfo().getUserProfile().getTrueName());
    }

    @Test
    public void syncedDoctorConfirmsTheRecordAtFirstCodeLogin() throws Exception {
        String mobile = "13961000005";
        server();
        // A direct HTTP request to the stub server's sync endpoint creates a doctor record for
        // this number with a name and a hospital. A 200 response means it was stored.
        java.net.HttpURLConnection hospital = (java.net.HttpURLConnection) new java.net.URL(
                "http://api.clinic-app.example/_stub/doctor/sync?mobile=" + mobile + "&name=%E6%9D%8E%E5%8C%BB%E7%94%9F"
                        + "&hospital=%E7%A4%BA%E8%8C%83%E5%8C%BB%E9%99%A2").openConnection();
        assertEquals(200, hospital.getResponseCode());
        hospital.disconnect();

        // The login screen is kept in a variable because the confirm screen's result has to be
        // delivered to it later.
        Activity login = screen(QuickLoginActivity.class);
        Intent match = logInByCode(login, mobile);
        assertEquals(MatchDoctorActivity.class.getName(), screenOf(match));
        assertFalse("nothing kept before the doctor confirms", accounts().isLogin());
        Activity confirm = launch(match);
        assertEquals(mobile, ((android.widget.TextView) confirm.findViewById(R.id.mobile_text_view)).getText().toString());
        click(confirm, R.id.confirm_button);
        // Polls up to 50 times at 100 ms each for the confirm screen to finish after its server
        // call.
        for (int i = 0; i < 50 && !confirm.isFinishing(); i++) {
            settle(100);
        }
        assertTrue(confirm.isFinishing());
        // Robolectric does not route results between hand-launched activities, so the confirm
        // screen's result code and intent are fed to the login screen as the answer to the match
        // intent.
        shadowOf(login).receiveResult(match, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        // The confirmed record is the doctor's; it has no password yet.
        assertEquals(SetPasswordActivity.class.getName(), screenOf(awaitNextScreen(login)));
        // Only once that result has arrived is the doctor logged in, with the number and the name
        // of the synced record.
        assertTrue(accounts().isLogin());
        assertEquals(mobile, accounts().getAccount().name);
        assertEquals("李医生", accounts().getUserInfo().getUserProfile().getTrueName());
    }

    @Test
    public void logInByPassword() throws Exception {
        server();
        assertEquals(MainActivityV2.class.getName(),
                screenOf(logInByPassword(Store.SEED_MOBILE, Store.SEED_PASSWORD)));
        assertTrue(accounts().isLogin());
        assertEquals(Store.SEED_MOBILE, accounts().getAccount().name);
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        String mobile = "13961000001";
        server();
        // Creates the account and its first password through a code login.
        registerWithPassword(mobile, "first123");

        // The forgot-password link is on the password login screen, and the intent it starts is
        // launched directly.
        Activity passwordLogin = screen(PasswordLoginActivity.class);
        click(passwordLogin, R.id.forget_password_view);
        Activity forget = launch(shadowOf(passwordLogin).getNextStartedActivity());
        type(forget, R.id.mobile_edit_text, mobile);
        click(forget, R.id.verify_code_button);
        // Allows one second for the code request to reach the server before the code is read from
        // its store.
        settle(1000);
        type(forget, R.id.verify_code_edit_text, server().store().smsCodeFor(mobile));
        click(forget, R.id.submit_button);
        Intent save = awaitNextScreen(forget);
        assertEquals(SavePasswordActivity.class.getName(), screenOf(save));

        Activity savePassword = launch(save);
        type(savePassword, R.id.new_password_text, "second456");
        type(savePassword, R.id.re_new_password_text, "second456");
        click(savePassword, R.id.save_button);
        // Polls for the save screen to finish once its request is answered.
        for (int i = 0; i < 50 && !savePassword.isFinishing(); i++) {
            settle(100);
        }
        assertTrue(savePassword.isFinishing());

        // The old password now starts no screen. The new one reaches the profile, because this
        // doctor has not filled it in.
        assertNull(screenOf(logInByPassword(mobile, "first123")));
        assertEquals(PersonalInfoActivity.class.getName(), screenOf(logInByPassword(mobile, "second456")));
        assertEquals(mobile, accounts().getAccount().name);
    }

    @Test
    public void logOutFromSettingsClearsAccountAndTables() throws Exception {
        loginSeededDoctor();
        // A pushed-patient row owned by the logged-in user is saved first, so the logout can be
        // shown to empty that table.
        NewPatientPushInfo pushed = new NewPatientPushInfo();
        pushed.setUserId(accounts().getUserId());
        pushed.setReceiveTime(new Date());
        pushed.save();
        assertEquals(1, SQLite.select().from(NewPatientPushInfo.class).queryList().size());

        Activity settings = screen(SettingActivity.class);
        click(settings, R.id.logout_view);
        // Logout returns to the main screen, and afterwards the login flag, the account and the
        // push table must all be cleared.
        assertEquals(MainActivityV2.class.getName(), screenOf(awaitNextScreen(settings)));
        assertFalse(accounts().isLogin());
        assertNull(accounts().getAccount());
        assertTrue(SQLite.select().from(NewPatientPushInfo.class).queryList().isEmpty());
    }

    @Test
    public void wrongCodeAndEmptyPhoneAreRefused() throws Exception {
        server();
        Activity login = screen(QuickLoginActivity.class);
        // An empty number is refused on the client with a toast before any request, so the store
        // holds no code for it.
        type(login, R.id.username_edit_text, "");
        click(login, R.id.verify_code_button);
        assertEquals(login.getString(R.string.input_mobile_null_error), ShadowToast.getTextOfLatestToast());
        assertNull(server().store().smsCodeFor(""));

        type(login, R.id.username_edit_text, "13961000002");
        click(login, R.id.verify_code_button);
        settle(1000);
        String code = server().store().smsCodeFor("13961000002");
        // Picks a six-digit code that is sure to differ from the one sent: if the sent code is
        // 000000 it types 000001, otherwise it types 000000.
        type(login, R.id.verify_code_edit_text, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.login_button);
        // The refused login must start no screen, leave the account logged out and show the
        // server's error text as a toast.
        settle(1500);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(accounts().isLogin());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void auditStateRoutesNewDoctorToPasswordThenProfile() throws Exception {
        String mobile = "13961000003";
        server();
        // New number -> SetPasswordActivity -> profile (not filled in, not audited).
        assertEquals(PersonalInfoActivity.class.getName(), screenOf(registerWithPassword(mobile, "abc12345")));
        // The profile is still empty: the next code login goes to the profile again.
        assertEquals(PersonalInfoActivity.class.getName(),
                screenOf(logInByCode(screen(QuickLoginActivity.class), mobile)));
    }

    /** The dialog a gated row of the Home tab shows: its text, then its right button's next screen. */
    private static String gate(Activity main, StringBuilder text) throws Exception {
        // Taps the gated row and reads the dialog that was shown last.
        click(main, R.id.my_announcement_view);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        text.append(((android.widget.TextView) dialog.findViewById(R.id.icon_message_text_view)).getText());
        // The right button leads on, and the screen it starts shows which gate applied.
        dialog.findViewById(R.id.right_button).performClick();
        return screenOf(awaitNextScreen(main));
    }

    @Test
    public void gatedActionAsksToLogInThenToCertify() throws Exception {
        server();
        Activity main = screen(MainActivityV2.class);
        // Switches to the Home tab and idles for 500 ms so the tab's views exist before its row is
        // tapped.
        click(main, R.id.home);
        AppTestSupport.idle(500);
        StringBuilder text = new StringBuilder();
        // While logged out, the gate sends the user to the code login.
        assertEquals(QuickLoginActivity.class.getName(), gate(main, text));
        assertEquals("登录并认证才可使用", text.toString());

        // A doctor whose profile is not yet certified (audit state 0).
        registerWithPassword("13961000004", "abc12345");
        // The buffer is emptied so that the second dialog's message is compared on its own.
        text.setLength(0);
        assertEquals(PersonalInfoActivity.class.getName(), gate(main, text));
        assertEquals("您尚未认证医生信息，请认证", text.toString());
    }
}
