package com.pelnerio.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelnerio.doctor.controller.home.login.PasswordLoginActivity;

import com.pelnerio.stubserver.Store;
import com.pelnerio.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the app-level tests: the backend stand-in, launching screens, waiting. */
public final class AppTestSupport {

    private static StubServer server;
    private static Object serverApp;

    private AppTestSupport() {
    }

    /**
     * The backend stand-in (the hosts file points the app at it): one per test, started with an
     * empty store when a test (a new Application) first asks for it, so tests don't see each
     * other's patients.
     */
    public static synchronized StubServer server() throws Exception {
        resetClickGuard();
        if (server == null || serverApp != RuntimeEnvironment.getApplication()) {
            if (server != null) {
                server.stop();
            }
            server = new StubServer(new Store());
            server.start(80, 443);
            serverApp = RuntimeEnvironment.getApplication();
        }
        return server;
    }

    /** The manifest's LAUNCHER intent, as the host starts the app. */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity launch(Intent intent) throws Exception {
        resetClickGuard();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper for the given time, letting background work post back. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits up to the time given for background threads (network, database) to post back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Logs the stand-in's seeded doctor in through the app's password login screen and waits
     * until the app's account manager holds the account.
     */
    public static void loginSeededDoctor() throws Exception {
        server();
        Activity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_edit_text)).setText(Store.SEED_MOBILE);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(Store.SEED_PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        for (int i = 0; i < 100 && !DoctorApplication.getAppComponent(login).getAccountManager().isLogin(); i++) {
            settle(100);
        }
        if (!DoctorApplication.getAppComponent(login).getAccountManager().isLogin()) {
            throw new AssertionError("the seeded doctor did not log in");
        }
        settle(300);
    }

    /**
     * ButterKnife's click guard is static: it blocks clicks until a message on the main looper
     * lets them through again. A test that ends before that message runs would leave every click
     * of the next test ignored, so each test opens it again.
     */
    public static void resetClickGuard() throws Exception {
        java.lang.reflect.Field enabled =
                butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The class name of the next screen the activity started, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The first view of the given type in the tree under view (depth first), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
