package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.BuildConfig;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the Patient tab tests: the tab as the app opens it, the stand-in's answers, views by text. */
final class PatientTabSupport {

    /** A tall screen, so the tab's lists lay out every row the tests look for. */
    static final String SCREEN = "w360dp-h12000dp";

    private static final AtomicLong MOBILES = new AtomicLong(13900000000L + System.nanoTime() % 90000000L);

    /** The main screen of the last openPatientTab, to stop it while another screen covers it and bring it back. */
    static ActivityController<MainActivityV2> mainScreen;

    private PatientTabSupport() {
    }

    /** Logs the seeded doctor in, opens the main screen and its tab 1 (患者). */
    static FragmentActivity openPatientTab() throws Exception {
        freshProcessState();
        AppTestSupport.loginSeededDoctor();
        AppTestSupport.resetClickGuard();
        mainScreen = Robolectric.buildActivity(MainActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)).setup();
        FragmentActivity main = mainScreen.get();
        main.findViewById(R.id.patient).performClick();
        pause(1500);
        return main;
    }

    /** Waits for background threads (network, DB) while the main looper runs, its clock and frames included. */
    static void pause(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            AppTestSupport.idle(50);
        }
    }

    /** Every shown text under root, for failure messages. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root != null && root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
                out.append('[').append(((TextView) root).getText()).append(']');
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /**
     * Each test stands for a fresh start of the app, but the JVM keeps static state between tests:
     * the shared loading dialog (LoadingDialog2, made with the first screen that showed it) and
     * ButterKnife's click debouncing flag are set back as a new process has them.
     */
    static void freshProcessState() throws Exception {
        java.lang.reflect.Field dialog = com.pelnerio.doctor.ui.dialog.LoadingDialog2.class.getDeclaredField("instance");
        dialog.setAccessible(true);
        dialog.set(null, null);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** The view of the Patient tab's pager page of the given class. */
    static View page(FragmentActivity main, Class<? extends Fragment> type) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(PatientFragment.class.getSimpleName());
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not in the pager");
    }

    /** A mobile number no earlier test used. */
    static String newMobile() {
        return String.valueOf(MOBILES.incrementAndGet());
    }

    /** Calls the stand-in as the logged-in doctor; returns the answer's result, fails on a refusal. */
    static JsonElement call(String method, String pathAndQuery, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        JsonObject envelope = new JsonParser().parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (envelope.get("code").getAsInt() != 0) {
            throw new AssertionError(pathAndQuery + ": " + envelope.get("message"));
        }
        return envelope.get("result");
    }

    /** Adds a patient to the doctor's list on the stand-in (as another screen would); returns its id. */
    static long addPatientOnServer(String name) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("trueName", name);
        p.addProperty("mobile", newMobile());
        return call("POST", "/user/patient/create/bymobile", p).getAsJsonObject().get("patientId").getAsLong();
    }

    /** The stand-in's patient counts (PatientNumberInfo). */
    static JsonObject numbers() throws Exception {
        return call("GET", "/user/relation/doctor/static/info/get?doctorId=0", null).getAsJsonObject();
    }

    /** The first shown view under root whose text contains the given text, or null. */
    static TextView findText(View root, String text) {
        return find(root, text, false);
    }

    /** The first shown view under root whose text is the given text, else the first that contains it, or null. */
    static TextView findButton(View root, String text) {
        TextView exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static TextView find(View root, String text, boolean exact) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText() != null) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    static void clickText(View root, String text) {
        View v = findButton(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Clicks the list row showing the text: its nearest part (up to the list's child) that has a click listener. */
    static void clickRow(View root, String text) {
        View row = findText(root, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text + " in " + texts(root));
        }
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof RecyclerView)
                && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        if (!row.hasOnClickListeners() && row.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
    }

    /** Taps (touch down and up) the list row showing the text, as a finger does; expandable lists react to taps only. */
    static void tapText(View root, String text) {
        View row = findText(root, text);
        if (row == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 4f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A shown fragment with the tag, looked for in the activity's fragment managers at every depth. */
    static Fragment fragment(FragmentActivity activity, String tag) {
        Fragment found = find(activity.getSupportFragmentManager(), tag);
        if (found == null) {
            throw new AssertionError("no fragment " + tag);
        }
        return found;
    }

    private static Fragment find(android.support.v4.app.FragmentManager fm, String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        if (f != null) {
            return f;
        }
        for (Fragment child : fm.getFragments()) {
            if (child != null && child.isAdded()) {
                f = find(child.getChildFragmentManager(), tag);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks a group header of an ExpandableListView, as a tap on it does (expands it). */
    static void clickListGroup(android.widget.ExpandableListView list, String text) {
        View v = findText(list, text);
        if (v == null) {
            throw new AssertionError("no group shows " + text + " in " + texts(list));
        }
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
    }

    /** The members of a group on the stand-in (names). */
    static java.util.List<String> members(String groupNo, int groupWay) throws Exception {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement p : call("GET", "/user/patient/group/members/list?doctorId=0&num=1000&groupWay=" + groupWay
                + "&groupNo=" + groupNo, null).getAsJsonObject().getAsJsonArray("dataList")) {
            names.add(p.getAsJsonObject().get("trueName").getAsString());
        }
        return names;
    }

    /** The custom group of the name on the stand-in: its groupNo, or null. */
    static String customGroupNo(String name) throws Exception {
        for (JsonElement g : call("GET", "/user/patient/group/list?doctorId=0&groupWay=10", null).getAsJsonArray()) {
            if (name.equals(g.getAsJsonObject().get("groupName").getAsString())) {
                return g.getAsJsonObject().get("groupNo").getAsString();
            }
        }
        return null;
    }

    /** Confirms the date picker dialog the activity shows (today). */
    static void pickToday(FragmentActivity activity) throws Exception {
        fragment(activity, "DateTimePickerDialog").getView().findViewById(R.id.sure_text_view).performClick();
        pause(300);
    }

    /** Picks the item at the position from the popup list shown last (ListPopupWindow). */
    static void pickFromPopup(int position) throws Exception {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null) {
            throw new AssertionError("no popup shown");
        }
        android.widget.ListView list = findList(popup.getContentView());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        pause(300);
    }

    private static android.widget.ListView findList(View root) {
        if (root instanceof android.widget.ListView) {
            return (android.widget.ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button showing the text in the dialog shown last. */
    static void clickInDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown, looking for " + text);
        }
        clickText(dialog.getWindow().getDecorView(), text);
    }

    /** The activity a screen started last of the given class, launched; fails if it started none. */
    static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        StringBuilder seen = new StringBuilder();
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (expected.getName().equals(intent.getComponent().getClassName())) {
                return AppTestSupport.launch(intent);
            }
            seen.append(intent.getComponent().getShortClassName()).append(' ');
        }
        throw new AssertionError("expected " + expected.getSimpleName() + ", started: " + seen);
    }
}
