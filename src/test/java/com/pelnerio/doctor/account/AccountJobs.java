package com.pelnerio.doctor.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.DoctorApplication;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers of the account and background-work tests. */
final class AccountJobs {

    private AccountJobs() {
    }

    /**
     * ButterKnife's click debouncing keeps one static flag that a runnable posted on the main
     * looper sets back; a test that ends before that runnable runs leaves clicks off for the next
     * test in the same sandbox. Each test starts with clicks on, as a new process does.
     */
    static void clicksOn() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Clicks a view as a user does: screens started before (recorded app-wide by the host) are
     * set aside first, so awaitNextScreen sees only what this click starts; then one frame runs.
     */
    static void click(Activity activity, int id) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // set aside
        }
        activity.findViewById(id).performClick();
        AppTestSupport.idle(10);
    }

    /** The same for a menu item of the action bar. */
    static void clickMenu(Activity activity, int id) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // set aside
        }
        shadowOf(activity).clickMenuItem(id);
        AppTestSupport.idle(10);
    }

    /**
     * Logs the seeded doctor in through the password screen, then leaves that screen as the app
     * does when the main screen comes up (a started screen would take the pushes first).
     */
    static void logInAndLeave() throws Exception {
        AppTestSupport.server();
        org.robolectric.android.controller.ActivityController<com.pelnerio.doctor.controller.home.login.PasswordLoginActivity> login =
                org.robolectric.Robolectric.buildActivity(com.pelnerio.doctor.controller.home.login.PasswordLoginActivity.class).setup();
        type(login.get(), com.pelnerio.doctor.R.id.username_edit_text, com.pelnerio.stubserver.Store.SEED_MOBILE);
        type(login.get(), com.pelnerio.doctor.R.id.password_edit_text, com.pelnerio.stubserver.Store.SEED_PASSWORD);
        click(login.get(), com.pelnerio.doctor.R.id.login_button);
        for (int i = 0; i < 100 && !accounts().isLogin(); i++) {
            AppTestSupport.settle(100);
        }
        AppTestSupport.settle(300);
        login.pause().stop().destroy();
        while (shadowOf(login.get()).getNextStartedActivity() != null) {
            // the login's own next screen
        }
    }

    /** The pings the stand-in received, as JSON objects. */
    @SuppressWarnings("unchecked")
    static java.util.List<com.google.gson.JsonObject> uploadedPings() throws Exception {
        java.lang.reflect.Field pings = com.pelnerio.stubserver.Store.class.getDeclaredField("pings");
        pings.setAccessible(true);
        java.util.List<com.google.gson.JsonObject> out = new java.util.ArrayList<>();
        for (Object e : (java.util.List<Object>) pings.get(AppTestSupport.server().store())) {
            out.add(((com.google.gson.JsonElement) e).getAsJsonObject());
        }
        return out;
    }

    /** A new process: the ping manager singleton is made again for this test's application. */
    static void freshPingManager() throws Exception {
        java.lang.reflect.Field instance = com.pelnerio.doctor.ping.PingManager2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** On the code login screen: types the mobile, asks for a code, types the code the stand-in sent, logs in; returns the next screen. */
    static Intent logInByCode(Activity login, String mobile) throws Exception {
        String before = AppTestSupport.server().store().smsCodeFor(mobile);
        type(login, com.pelnerio.doctor.R.id.username_edit_text, mobile);
        click(login, com.pelnerio.doctor.R.id.verify_code_button);
        for (int i = 0; i < 50 && java.util.Objects.equals(before, AppTestSupport.server().store().smsCodeFor(mobile)); i++) {
            AppTestSupport.settle(100);
        }
        type(login, com.pelnerio.doctor.R.id.verify_code_edit_text, AppTestSupport.server().store().smsCodeFor(mobile));
        click(login, com.pelnerio.doctor.R.id.login_button);
        return awaitNextScreen(login);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits (real time, up to 10 s) until the activity starts another screen, and returns its intent. */
    static Intent awaitNextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            AppTestSupport.settle(100);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            System.err.println("no next screen; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return next;
    }

    static String screenOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static DoctorAccountManger accounts() {
        return DoctorApplication.getAppComponent(RuntimeEnvironment.getApplication()).getAccountManager();
    }
}
