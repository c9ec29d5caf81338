/*
 * Checks the Home tab's logged-in header against the seeded doctor and the server's account info,
 * then taps the version row. The extra GET passed to openHomeTab runs after login and is expected
 * to create an order, since the order count checked below must be positive. The expected count is
 * read from the same endpoint through stub and formatted with the same string resource, so only
 * the values, not the format, are pinned.
 */
package com.pelnerio.doctor.controller.home;

import android.view.View;
import android.widget.TextView;

import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Home tab's header (profile, audit state, order count) and its version row. */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderTest {

    @Test
    public void headerShowsTheDoctorAndTheVersionRowChecksForUpdates() throws Exception {
        HomeFragment home = openHomeTab("/_stub/patient/buy?name=%E6%9D%8E%E5%9B%9B&title=%E5%9B%BE%E6%96%87%E5%92%A8%E8%AF%A2");
        View root = home.getView();
        // The logged-in layout shows and the logged-out one is hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.logined_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.unlogined_layout).getVisibility());
        assertEquals("王明", text(root, R.id.username_text_view));
        assertEquals("高级认证", text(root, R.id.audit_textview));
        assertEquals("示范医院", text(root, R.id.hospital_textview));
        int orders = HomeTabSupport.stub("/trade/account/info").getAsJsonObject().get("totalOrderNum").getAsInt();
        assertTrue(orders > 0);
        assertEquals(home.getString(R.string.order_count, orders), text(root, R.id.order_count_textview));

        // The version check is asynchronous; after the wait its dialog reports the app is up to
        // date, the version tip shows and the red dot stays hidden.
        root.findViewById(R.id.upgrade_view).performClick();
        settle(1500);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("当前已是最新版本"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.version_tip_textview).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.version_red_dot_tip_imageview).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
