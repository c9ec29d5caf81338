package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.BuildConfig;
import com.pelnerio.doctor.controller.MainActivityV2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the Message-tab tests: the stand-in's API as the app (or a patient) calls it, and view lookups. */
final class MessageTestSupport {

    private static final AtomicLong MOBILES = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    private MessageTestSupport() {
    }

    /** A mobile number no earlier test used. */
    static String newMobile() {
        return String.format("139%08d", MOBILES.incrementAndGet() % 100_000_000L);
    }

    /** Calls the stand-in's API; returns the answer's "result" (fails on a refusal). */
    static JsonElement api(String method, String pathAndQuery, JsonObject body) throws Exception {
        AppTestSupport.server();
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = JsonParser.parseString(new String(readAll(c.getInputStream()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (answer.get("code").getAsInt() != 0) {
            throw new AssertionError(pathAndQuery + ": " + answer);
        }
        return answer.get("result");
    }

    /** The H5 page at a URL, as the stand-in serves it. */
    static String h5(String url) throws Exception {
        return new String(readAll(new URL(url).openStream()), StandardCharsets.UTF_8);
    }

    /** Reads a stream to its end and closes it. */
    static byte[] readAll(InputStream stream) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = stream) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    /** Adds a patient to the logged-in doctor as the app's add-by-mobile call does; returns its id. */
    static long addPatient(String name) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("mobile", newMobile());
        p.addProperty("trueName", name);
        return api("POST", "/user/patient/create/bymobile", p).getAsJsonObject().get("patientId").getAsLong();
    }

    /**
     * Makes another doctor account as the app's SMS login does for a new number, and names it.
     * Call before logging the seeded doctor in (the stand-in answers calls without a user id for the
     * account that logged in last).
     */
    static long newDoctor(String name) throws Exception {
        String mobile = newMobile();
        api("GET", "/sms/captcha/get?mobile=" + mobile, null);
        JsonObject register = new JsonObject();
        register.addProperty("userName", mobile);
        register.addProperty("authcode", AppTestSupport.server().store().smsCodeFor(mobile));
        long userId = api("POST", "/user/register", register).getAsJsonObject().get("userId").getAsLong();
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", userId);
        profile.addProperty("trueName", name);
        JsonObject modify = new JsonObject();
        modify.add("userProfile", profile);
        api("POST", "/user/profile/modify", modify);
        return userId;
    }

    /** A patient writes to the doctor (the stand-in's patient side). */
    static void patientSays(long patientId, String text) throws Exception {
        api("GET", "/_stub/patient/say?patientId=" + patientId + "&text=" + URLEncoder.encode(text, "UTF-8"), null);
    }

    /** The chat with a patient as the stand-in lists it for the logged-in doctor; or null. */
    static JsonObject chatOf(long patientId) throws Exception {
        return chatOf(0, patientId);
    }

    /** The chat with a patient as the stand-in lists it for a doctor (0: the logged-in one); or null. */
    static JsonObject chatOf(long doctorId, long patientId) throws Exception {
        for (JsonElement e : api("GET", "/im/chat/list?userId=" + doctorId, null).getAsJsonArray()) {
            if (e.getAsJsonObject().get("audienceId").getAsLong() == patientId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The messages of a chat held by the stand-in, newest first. */
    static Iterable<JsonElement> messagesOf(long chatId) throws Exception {
        return api("GET", "/im/message/list?chatId=" + chatId, null).getAsJsonArray();
    }

    /** Whether the stand-in's chat holds a message whose content contains the text. */
    static boolean chatHolds(long chatId, String text) throws Exception {
        for (JsonElement m : messagesOf(chatId)) {
            if (m.getAsJsonObject().get("content").getAsString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the main screen (tab 0 is the Message tab) and lets its first loads finish. */
    static MainActivityV2 openMainScreen() throws Exception {
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        AppTestSupport.settle(1500);
        return main;
    }

    /** The row of a list that shows the text somewhere, laid out and bound; or null. */
    static View rowShowing(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (viewShowing(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first TextView under the view whose text contains the given text; or null. */
    static TextView viewShowing(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = viewShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button showing the text in the dialog on top. */
    static void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = viewShowing(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        button.performClick();
    }

    /** Clicks the view showing the text (or its nearest ancestor that takes clicks) under the root. */
    static void clickShowing(View root, String text) {
        View view = viewShowing(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * The intent of the last screen started for a result that the class names (the record of
     * started screens is shared by all activities, so earlier plain starts are skipped).
     */
    static Intent startedForResult(Activity activity, Class<? extends Activity> screen) {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                return next.intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started for a result");
    }

    /** Whether one of the activity's views shows the text. */
    static boolean shows(Activity activity, String text) {
        return viewShowing(activity.getWindow().getDecorView(), text) != null;
    }
}
