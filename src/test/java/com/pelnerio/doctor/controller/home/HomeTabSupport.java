package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.BuildConfig;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.guide.GuideActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.launcherIntent;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab as the app opens it, and the stand-in's answers, for the Home tab's tests. */
final class HomeTabSupport {

    /** The main screen of the last openHomeTab, to pause and resume it. */
    static ActivityController<MainActivityV2> mainScreen;

    private HomeTabSupport() {
    }

    /** Logs the seeded doctor in, starts the app (splash, guide, main screen) and opens tab 3. */
    static HomeFragment openHomeTab(String... stubCallsAfterLogin) throws Exception {
        AppTestSupport.loginSeededDoctor();
        for (String call : stubCallsAfterLogin) {
            stub(call);
        }
        drainStartedScreens();
        launch(launcherIntent());
        idle(2500);
        Intent next = awaitStarted();
        if (GuideActivity.class.getName().equals(next.getComponent().getClassName())) {
            Activity guide = launch(next);
            ViewPager pager = guide.findViewById(R.id.view_pager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            idle(500);
            guide.findViewById(R.id.dismiss_button).performClick();
            next = awaitStarted();
        }
        if (!MainActivityV2.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the start led to " + next.getComponent().getClassName());
        }
        mainScreen = Robolectric.buildActivity(MainActivityV2.class, next).setup();
        Activity main = mainScreen.get();
        main.findViewById(R.id.home).performClick();
        settle(1500);
        drainStartedScreens();
        return (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getSimpleName());
    }

    /** Forgets the screens started so far (the login's and the start's). */
    static void drainStartedScreens() throws Exception {
        settle(200);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            settle(50);
        }
    }

    private static Intent awaitStarted() throws Exception {
        for (int i = 0; i < 50; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle(100);
        }
        throw new AssertionError("no screen started");
    }

    /** Creates, starts and resumes the next screen the activity started. */
    static Activity next(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen started from " + activity.getClass().getSimpleName());
        }
        Activity started = launch(intent);
        settle(1500);
        return started;
    }

    /** Lays out a list and gives the view of its row at a position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** The texts of a dialog's views, joined by newlines. */
    static String texts(android.app.Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The texts of a view and its children, joined by newlines. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** GET on the stand-in (the app's API host); the "result" of its answer. */
    static JsonElement stub(String pathAndQuery) throws Exception {
        AppTestSupport.server();
        try (InputStreamReader in = new InputStreamReader(new URL(BuildConfig.BASE_URL + pathAndQuery).openStream(),
                StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject().get("result");
        }
    }
}
