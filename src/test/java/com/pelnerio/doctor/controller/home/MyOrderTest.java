/*
 * Follows an order from the Home tab's order list to its detail screen and on to the image
 * preview. A GET run after login creates a purchase with a buyer name, service title, remark and
 * two attachment URLs; each step then checks that these values reach the next screen. The preview
 * is opened from the second image and must start on that page.
 */
package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.home.myorder.MyOrderActivity;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailActivity;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static com.pelnerio.doctor.controller.home.HomeTabSupport.next;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders -> order detail -> image preview. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Test
    public void orderListOpensTheDetailWhoseImageOpensThePreview() throws Exception {
        // Two comma-separated URLs, which the detail screen shows as two images.
        String pictures = "http://api.clinic-app.example/multimedia/file/a.jpg,http://api.clinic-app.example/multimedia/file/b.jpg";
        // The values are URL-encoded because they hold non-ASCII text, commas and colons.
        HomeFragment home = openHomeTab("/_stub/patient/buy?name=" + URLEncoder.encode("李四", "UTF-8")
                + "&title=" + URLEncoder.encode("图文咨询", "UTF-8") + "&remark=" + URLEncoder.encode("术后三个月复查", "UTF-8") + "&attachement=" + URLEncoder.encode(pictures, "UTF-8"));
        home.getView().findViewById(R.id.my_order_view).performClick();
        Activity orders = next(home.getActivity());
        assertTrue(orders instanceof MyOrderActivity);
        RecyclerView list = orders.findViewById(R.id.orders_recyclerview);
        assertEquals("李四", ((TextView) row(list, 0).findViewById(R.id.patient_name_text_view)).getText().toString());

        row(list, 0).performClick();
        Activity detail = next(orders);
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals("图文咨询", ((TextView) detail.findViewById(R.id.service_type_textview)).getText().toString());
        assertEquals("李四", ((TextView) detail.findViewById(R.id.buyer_name_textview)).getText().toString());
        assertEquals("the buyer's remark", "术后三个月复查", ((TextView) detail.findViewById(R.id.remark_textview)).getText().toString());
        RecyclerView images = detail.findViewById(R.id.image_list_recycler_view);
        assertEquals(2, images.getAdapter().getItemCount());

        // Tapping the image at position 1, the second one.
        row(images, 1).findViewById(R.id.medical_image_simpledraweeview).performClick();
        Activity preview = next(detail);
        assertTrue(preview instanceof OrderDetailImagePreviewActivity);
        // The pager's index is zero-based, while the toolbar counts from one, hence 1 here and
        // "2/2" below.
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(HomeTabSupport.texts(preview.findViewById(R.id.toolbar)).contains("2/2"));
    }
}
