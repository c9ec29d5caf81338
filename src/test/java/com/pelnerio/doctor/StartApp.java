/*
 * A single Robolectric test, run by hand, that walks the app and writes screenshots. start runs a
 * StubServer, calls follow once per launch, then logs in and opens the screen that login starts.
 * follow moves from screen to screen by taking the intent each activity started, and save renders
 * each activity to a PNG. Everything runs on Robolectric's main looper. Real-time sleeps let the
 * server and network threads answer, while looper idling delivers what they post back.
 */
package com.pelnerio.doctor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.pelnerio.doctor.controller.home.login.PasswordLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.pelnerio.stubserver.Store;
import com.pelnerio.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the app the way the host does (the manifest's Application,
 * then the manifest's LAUNCHER activity), follows each screen that the app starts by itself and
 * saves a picture of each under target/screens/, with the backend stand-in running; then starts
 * it a second time (a later launch skips the guide), and logs the stand-in's seeded doctor in on
 * the password login screen, as a person would, and follows to the main screen. Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The Store starts with its seed data, and the server listens on ports 80 and 443.
        StubServer server = new StubServer(new Store());
        server.start(80, 443);
        System.out.println("backend stand-in: seeded doctor " + Store.SEED_MOBILE + " / " + Store.SEED_PASSWORD);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The launch number opens each file name, so the two launches' pictures sort apart:
        // 1-1-..., 2-1-....
        for (int launch = 1; launch <= 2; launch++) {
            follow(dir, launch);
        }
        Activity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_edit_text)).setText(Store.SEED_MOBILE);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(Store.SEED_PASSWORD);
        save(login, new File(dir, "3-1-PasswordLoginActivity.png"));
        login.findViewById(R.id.login_button).performClick();
        Intent next = null;
        // Waits up to 100 x 100 ms, about 10 s of real time. Sleeping lets the login request's
        // background thread finish, and idling runs what it posted back. The loop stops at the
        // first activity that login starts.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        // If login never starts a screen, no main-screen picture is saved and the server is simply
        // stopped.
        if (next != null) {
            Activity main = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Gives the main screen about 3 s of real time to load its data before the picture.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            save(main, new File(dir, "3-2-" + main.getClass().getSimpleName() + ".png"));
            System.out.println("logged in: " + main.getClass().getName());
        }
        server.stop();
    }

    private static void follow(File dir, int launch) throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Stops when an activity starts nothing, or after 8 screens so a chain of screens that
        // keep starting others cannot run forever.
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // 500 ms of looper time lets the first posted work run. This is shorter than the
            // splash's 2 s wait that AppStartTest checks, so the splash is pictured before it
            // moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            save(activity, new File(dir, launch + "-" + screen + "-" + type.getSimpleName() + ".png"));
            System.out.println("launch " + launch + ", screen " + screen + ": " + type.getName());
            // Three seconds of looper time let timed work such as the splash's delay fire, so the
            // next screen has been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Returns the next queued started intent and takes it off the queue. A null here ends
            // the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out at exactly 720x1280, so every picture has the same size whatever
        // screen Robolectric emulates.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // With the class's NATIVE graphics mode, drawing into this bitmap produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
