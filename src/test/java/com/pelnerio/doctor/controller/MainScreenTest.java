/*
 * Reaches MainActivityV2 the way a first start does, through the launcher's splash screen, the
 * guide pages and the guide's dismiss button, then checks its tabs and its presenter.
 * mainScreenFromStart returns the intent the guide starts instead of launching it, so one test can
 * launch it and tap the tabs while the other builds it with an ActivityController to drive it to
 * destroy. shown decides whether a tab's fragment, found by its simple class name as tag, is on
 * screen.
 */
package com.pelnerio.doctor.controller;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.controller.patient.PatientFragment;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.launcherIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen reached from the start, its four tabs, and its injected presenter. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Splash -> guide -> last guide page's dismiss button -> the main screen's intent. */
    private static Intent mainScreenFromStart() throws Exception {
        AppTestSupport.server();
        Activity splash = launch(launcherIntent());
        // Waits for the splash screen to start the guide.
        idle(2500);
        Activity guide = launch(shadowOf(splash).getNextStartedActivity());
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Moves to the last page, count minus one (e.g. three pages give index 2), where the
        // dismiss button is used.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle(500);
        guide.findViewById(R.id.dismiss_button).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), main.getComponent().getClassName());
        return main;
    }

    @Test
    public void fourTabsShowTheirFragments() throws Exception {
        FragmentActivity main = (FragmentActivity) launch(mainScreenFromStart());
        idle(500);
        // The message tab is the one shown on opening.
        assertTrue(shown(main, MessageFragment.class));

        // the last tap is on the tab already shown
        int[] items = {R.id.patient, R.id.followup, R.id.home, R.id.message, R.id.message};
        Class<?>[] tabs = {PatientFragment.class, FollowupFragment.class, HomeFragment.class,
                MessageFragment.class, MessageFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            idle(500);
            assertTrue(tabs[i].getSimpleName(), shown(main, tabs[i]));
            for (Class<?> other : tabs) {
                if (other != tabs[i]) {
                    assertTrue(other.getSimpleName() + " hidden", !shown(main, other));
                }
            }
        }
    }

    @Test
    public void presenterIsInjectedAttachedAndDetached() throws Exception {
        ActivityController<MainActivityV2> controller =
                Robolectric.buildActivity(MainActivityV2.class, mainScreenFromStart()).setup();
        MvpBaseActivity<?, ?> main = controller.get();
        // The presenter comes from getPresenter, and its view must be this same activity once
        // setup has run.
        BasePresenter<?> presenter = (BasePresenter<?>) main.getPresenter();
        assertNotNull(presenter);
        assertSame(main, presenter.getView());

        // After destroy the presenter's view is null, which shows it was detached.
        controller.pause().stop().destroy();
        assertNull(presenter.getView());
    }

    private static boolean shown(FragmentActivity activity, Class<?> tab) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab.getSimpleName());
        // A fragment counts as shown only when found, added, not detached, holding a view and
        // visible; a hidden tab fails isVisible.
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null
                && fragment.isVisible();
    }
}
