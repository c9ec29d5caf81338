/*
 * Drives the service settings screen from the Home tab under Robolectric and checks what each save
 * leaves on the test server. openServicesAndEdit opens the screen, switches one product row on and
 * types its price, and leaves the commit to the caller. product reads the server's stored product
 * list back, so assertions check what was saved rather than what the screen shows. seedSubEntries
 * edits the server's store by reflection before the screen loads. The last test holds the save
 * request open with a latch so the loading dialog can be checked across a stop and restart.
 */
package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.next;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.row;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.stub;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service settings, a product switched on and priced; prices outside the product's range refused. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSettingTest {

    /**
     * Row 0 switched on and priced 30 must be stored with state 1 and unit price 30. The reads
     * after settle(1500) rely on the commit having been answered by then.
     */
    @Test
    public void productIsSwitchedOnAndPriced() throws Exception {
        Activity services = openServicesAndEdit(0, "30");
        shadowOf(services).clickMenuItem(R.id.commit);
        settle(1500);
        JsonObject product = product(0);
        assertEquals(1, product.get("state").getAsInt());
        assertEquals(30f, product.get("unitPrice").getAsFloat(), 0f);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceAboveTheProductsMaximumIsRefused() throws Exception {
        // Row 1 with 600 is above its maximum. before is read after typing but ahead of the
        // commit, so the equality at the end shows the refused commit wrote nothing.
        Activity services = openServicesAndEdit(1, "600");
        JsonObject before = product(1);
        shadowOf(services).clickMenuItem(R.id.commit);
        settle(1500);
        // The expected toast names the 0 to 500 range, which matches the maxPrice of 500 in the
        // seeded entries.
        assertEquals("电话咨询的服务价格限制为0~500", ShadowToast.getTextOfLatestToast());
        assertEquals(before, product(1));
    }

    @Test
    public void aPriceTypedFromItsDecimalPointIsKept() throws Exception {
        // The price is typed as "." and then completed to ".5", and the save must store it as 0.5.
        Activity services = openServicesAndEdit(0, ".");
        RecyclerView list = services.findViewById(R.id.service_setting_recyclerview);
        ((EditText) row(list, 0).findViewById(R.id.product_price_edittext)).append("5");
        shadowOf(services).clickMenuItem(R.id.commit);
        settle(1500);
        assertEquals(0.5f, product(0).get("unitPrice").getAsFloat(), 0f);
    }

    @Test
    public void aChangedSubEntryAsksToSaveOnBackAndAClearedSubPriceIsRestored() throws Exception {
        // Sub entries are seeded before the screen is opened, so the list request already returns
        // them and the list reports four rows instead of the three that openServicesAndEdit
        // expects.
        HomeFragment home = openHomeTab("/trade/product/list");
        seedSubEntries();
        home.getView().findViewById(R.id.service_setting_view).performClick();
        Activity services = next(home.getActivity());
        RecyclerView list = services.findViewById(R.id.service_setting_recyclerview);
        assertEquals(4, list.getAdapter().getItemCount());
        row(list, 1).findViewById(R.id.product_state_switchbutton).performClick();
        // The price field must take focus before typing, because the assertion below expects the
        // emptied field to be refilled with 30 and its unit once focus leaves it.
        EditText priceText = row(list, 1).findViewById(R.id.product_price_edittext);
        assertTrue(priceText.requestFocus());
        priceText.setText("25");
        priceText.setText("");
        priceText.clearFocus();
        assertEquals("30元", priceText.getText().toString());
        // Because a row changed, back must not finish the activity, and the latest dialog must
        // instead carry the save question.
        services.onBackPressed();
        assertFalse(services.isFinishing());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("是否保存修改?"));
    }

    @Test
    public void leavingDuringASaveLeavesNoLoadingDialogOnReturn() throws Exception {
        HomeFragment home = openHomeTab();
        // The save is answered only after Home was pressed (a slow network).
        CountDownLatch answer = new CountDownLatch(1);
        // The handler blocks for up to five seconds until the latch is counted down, so the save's
        // answer can only arrive after the test releases it.
        AppTestSupport.server().route("POST", "/trade/product/onshelf", r -> {
            answer.await(5, TimeUnit.SECONDS);
            return null;
        });
        home.getView().findViewById(R.id.service_setting_view).performClick();
        // The activity is built from the started intent under a controller rather than through
        // next, so the test can pause, stop, restart and resume it.
        ActivityController<ServiceSettingActivity> services = Robolectric.buildActivity(ServiceSettingActivity.class,
                shadowOf(home.getActivity()).getNextStartedActivity()).setup();
        settle(1500);
        row(services.get().findViewById(R.id.service_setting_recyclerview), 0)
                .findViewById(R.id.product_state_switchbutton).performClick();
        shadowOf(services.get()).clickMenuItem(R.id.commit);
        // Idling the main looper runs the commit's posted work, so the loading dialog is showing
        // while the request is still blocked on the latch.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(texts(loading).contains("加载中") && loading.isShowing());
        // Order matters: the screen is stopped before the latch is released, so the answer arrives
        // while it is in the background. After restart, the same dialog object must no longer be
        // showing.
        services.pause().stop();
        answer.countDown();
        settle(1500);
        services.restart().resume();
        assertFalse(loading.isShowing());
    }

    /** Gives the stand-in's stored product 1 two sub entries (off, priced 30). */
    private static void seedSubEntries() throws Exception {
        // Reads the private accounts map of the server store by reflection. For every account
        // whose products field is non-null, it sets productSubList on the array element at index
        // 1. This covers the logged-in account without knowing which one it is.
        Object store = AppTestSupport.server().store();
        Field accounts = store.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        for (Object account : ((Map<?, ?>) accounts.get(store)).values()) {
            Field products = account.getClass().getDeclaredField("products");
            products.setAccessible(true);
            if (products.get(account) != null) {
                JsonArray subs = new JsonArray();
                for (int type = 1; type <= 2; type++) {
                    JsonObject sub = new JsonObject();
                    // type * 15 is evaluated before the string concatenation, giving 15 and 30
                    // inside the two names. Both entries are off (state 2), priced 30, and have
                    // maximum 500.
                    sub.addProperty("productName", "电话咨询" + type * 15 + "分钟");
                    sub.addProperty("productSubType", type);
                    sub.addProperty("state", 2);
                    sub.addProperty("unitPrice", 30f);
                    sub.addProperty("maxPrice", 500);
                    sub.addProperty("refPrice", 50);
                    sub.addProperty("productSpec", "次");
                    subs.add(sub);
                }
                ((JsonArray) products.get(account)).get(1).getAsJsonObject().add("productSubList", subs);
            }
        }
    }

    /** Home -> service settings; a product switched on and its price typed. */
    private static Activity openServicesAndEdit(int position, String price) throws Exception {
        HomeFragment home = openHomeTab();
        home.getView().findViewById(R.id.service_setting_view).performClick();
        Activity services = next(home.getActivity());
        assertTrue(services instanceof ServiceSettingActivity);
        RecyclerView list = services.findViewById(R.id.service_setting_recyclerview);
        // Expects three rows, so this helper only holds without seeded sub entries. The price
        // field is checked as enabled after the switch click, and requestFocus must succeed before
        // the price is typed.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, position);
        first.findViewById(R.id.product_state_switchbutton).performClick();
        EditText priceText = first.findViewById(R.id.product_price_edittext);
        assertTrue(priceText.isEnabled());
        assertTrue(priceText.requestFocus());
        priceText.setText(price);
        return services;
    }

    private static JsonObject product(int position) throws Exception {
        // Returns the element at position from the server's current answer for the product list
        // path, so it reflects the last save.
        return stub("/trade/product/list").getAsJsonArray().get(position).getAsJsonObject();
    }
}
