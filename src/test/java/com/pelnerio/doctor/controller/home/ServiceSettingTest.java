package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.next;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.row;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service settings, a product switched on and priced; prices outside the product's range refused. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSettingTest {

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
        Activity services = openServicesAndEdit(1, "600");
        JsonObject before = product(1);
        shadowOf(services).clickMenuItem(R.id.commit);
        settle(1500);
        assertEquals("电话咨询的服务价格限制为0~500", ShadowToast.getTextOfLatestToast());
        assertEquals(before, product(1));
    }

    @Test
    public void aPriceTypedFromItsDecimalPointIsKept() throws Exception {
        Activity services = openServicesAndEdit(0, ".");
        RecyclerView list = services.findViewById(R.id.service_setting_recyclerview);
        ((EditText) row(list, 0).findViewById(R.id.product_price_edittext)).append("5");
        shadowOf(services).clickMenuItem(R.id.commit);
        settle(1500);
        assertEquals(0.5f, product(0).get("unitPrice").getAsFloat(), 0f);
    }

    /** Home -> service settings; a product switched on and its price typed. */
    private static Activity openServicesAndEdit(int position, String price) throws Exception {
        HomeFragment home = openHomeTab();
        home.getView().findViewById(R.id.service_setting_view).performClick();
        Activity services = next(home.getActivity());
        assertTrue(services instanceof ServiceSettingActivity);
        RecyclerView list = services.findViewById(R.id.service_setting_recyclerview);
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
        return stub("/trade/product/list").getAsJsonArray().get(position).getAsJsonObject();
    }
}
