/*
 * Walks from the home tab's toolbar menu to settings and its about-us entry, and checks that the
 * simple web screen loads about_us.html. It then calls the page's JavaScript bridge, registered as
 * ashine, directly from Java. Each bridge call is checked by its effect: a dial intent, the
 * patient detail screen, BottomShowWebViewActivity, and finally the web screen finishing itself.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.home.SettingActivity;
import com.pelnerio.doctor.controller.patient.BottomShowWebViewActivity;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pelnerio.doctor.AppTestSupport.find;
import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.addPatient;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.lastStarted;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An H5 page in the simple web screen (settings' "about us") and the calls its page makes through the "ashine" bridge. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewTest {

    @Test
    public void pageOpensAndItsJsCallsAreRouted() throws Exception {
        MainActivityV2 main = mainScreen();
        // The returned patient id is passed as a string to the bridge calls below, which open that
        // patient's screens.
        long patient = addPatient("吴敏", "13900004001");
        main.findViewById(R.id.home).performClick();
        idle(500);
        // The home fragment is found by its tag, and the setting action is fired on its toolbar's
        // menu because settings is reached from there.
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        ((Toolbar) home.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.setting, 0);
        Activity settings = openNext(main);
        assertTrue(settings instanceof SettingActivity);
        settings.findViewById(R.id.about_us_view).performClick();
        Activity web = openNext(settings);
        assertTrue(web instanceof SimpleWebViewActivity);
        WebView webView = find(web.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("about_us.html"));

        // Returns the object the activity registered under the name ashine, so its methods can be
        // called the way the page's script calls them.
        Object ashine = shadowOf(webView).getJavascriptInterface("ashine");
        call(ashine, "callPhone", "4008001234");
        Intent dial = lastStarted(web);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // Patient id plus an empty second argument; both are strings because call builds a
        // signature of String parameters only.
        call(ashine, "readSendReqReplyDet_Name", String.valueOf(patient), "");
        assertEquals(New_PatientDetailActivity.class.getName(), lastStarted(web).getComponent().getClassName());

        call(ashine, "readSendReqReplyDet_reply", "reply/detail.html", String.valueOf(patient), "");
        Intent reply = lastStarted(web);
        assertEquals(BottomShowWebViewActivity.class.getName(), reply.getComponent().getClassName());

        // Ends the web screen from the page side; the isFinishing check follows a short idle.
        call(ashine, "finish");
        idle(100);
        assertTrue(web.isFinishing());
    }

    /** Calls a bridge method as the page's script does. */
    private static void call(Object bridge, String method, String... args) throws Exception {
        // The signature is built as args.length String parameters. For example, call(ashine,
        // "finish") looks up finish() and call(ashine, "callPhone", x) looks up callPhone(String).
        // getMethod throws NoSuchMethodException if the name or arity does not match a public
        // method.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        java.lang.reflect.Method m = bridge.getClass().getMethod(method, types);
        // On API 17 and later, WebView exposes only methods annotated with @JavascriptInterface to
        // the page. Without this check, a method missing the annotation would pass reflection here
        // while staying unreachable from script.
        assertTrue(m.isAnnotationPresent(android.webkit.JavascriptInterface.class));
        // The cast to Object[] makes invoke spread the strings as separate arguments instead of
        // passing the array as one argument.
        m.invoke(bridge, (Object[]) args);
    }
}
