/*
 * Runs the app twice through its launcher intent under Robolectric. The first launch checks the
 * splash timing and that the guide follows it. A later launch in the same test goes straight to
 * the main screen.
 */
package com.pelnerio.doctor;

import android.app.Activity;

import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.launcherIntent;
import static com.pelnerio.doctor.AppTestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The manifest's Application and launcher: splash, guide on the first launch only. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchShowsTheGuideAndTheNextLaunchSkipsIt() throws Exception {
        // Checks that the manifest's Application class is the one Robolectric created.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DoctorApplication);

        Activity splash = launch(launcherIntent());
        idle(1000);
        assertNull("the splash waits 2 s", nextScreen(splash));
        // Together the waits make 2.5 s, so the switch to the guide must happen between 1 s and
        // 2.5 s.
        idle(1500);
        assertEquals(GuideActivity.class.getName(), nextScreen(splash));

        // The second launch runs in the same test, so whatever the first launch recorded is still
        // in place.
        Activity secondSplash = launch(launcherIntent());
        idle(2500);
        assertEquals(MainActivityV2.class.getName(), nextScreen(secondSplash));
    }
}
