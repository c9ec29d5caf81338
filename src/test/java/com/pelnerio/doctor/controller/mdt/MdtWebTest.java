/*
 * Opens the MDT home from the main screen, then the web card in row 1 of the team list, and checks
 * the page it loads and the JavaScript interface registered under "Android". The script calls are
 * made directly on that bridge object, with a short idle before each effect is checked: a phone
 * call shows a dialog and the close call finishes the activity. The untreated entry on MDT home is
 * checked only for the page it loads.
 */
package com.pelnerio.doctor.controller.mdt;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.message.JavascriptBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.pelnerio.doctor.AppTestSupport.find;
import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The MDT H5 pages (a team's create page, the untreated list) and the calls their scripts make through "Android". */
@RunWith(RobolectricTestRunner.class)
public class MdtWebTest {

    @Test
    public void h5CreatePageOpensFromItsCardAndItsJsCallsAreRouted() throws Exception {
        MainActivityV2 main = mainScreen();
        main.findViewById(R.id.mdt_view).performClick();
        Activity home = openNext(main);
        settle(1000);
        RecyclerView teams = home.findViewById(R.id.mdt_recycler_view);
        View h5Card = row(teams, 1);
        h5Card.performClick();
        Activity web = openNext(home);
        assertTrue(web instanceof MdtWebActivity);
        settle(500);
        WebView webView = find(web.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The url must name the create page and carry the product id of the team in row 1.
        assertTrue(url, url.contains("create.html") && url.contains("productId=mdt-2"));

        JavascriptBridge android = (JavascriptBridge) shadowOf(webView).getJavascriptInterface("Android");
        // The phone call from script must leave a dialog, and the close call must finish the web
        // activity. That is why the close call comes last.
        android.jsCallJavaPhone("");
        idle(100);
        assertNotNull(ShadowDialog.getLatestDialog());
        android.jsCallJavaShutWeb("");
        idle(100);
        assertTrue(web.isFinishing());

        home.findViewById(R.id.untreated_layout).performClick();
        Activity untreated = openNext(home);
        assertTrue(untreated instanceof MdtUntreatedActivity);
        // The untreated page's url is read without any settle after openNext.
        String page = shadowOf(find(untreated.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(page, page.contains("record.html"));
    }
}
