/*
 * Follows the whole MDT material path: an application made through the API, the MDT home list, the
 * H5 page, the add-record screen, the server. The WebView's JavaScript interface registered as
 * "Android" is called directly, standing in for the page's request. The add-record screen then
 * shows the requested type, picks a date and a picture, and commits. The test finally checks two
 * things: the patient's stored record, and the material attached to the application's order.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.common.AlbumActivity;
import com.pelnerio.doctor.controller.mdt.MdtWebActivity;
import com.pelnerio.doctor.controller.message.JavascriptBridge;
import com.pelnerio.doctor.restful.model.MdtApplyInfo;
import com.pelnerio.doctor.restful.model.MdtEmrInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.OrderPublishInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ProductApplyParam;
import com.pelnerio.doctor.restful.model.ProductApplyResult;
import com.pelnerio.doctor.restful.model.UserRole;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.pelnerio.doctor.AppTestSupport.find;
import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.pictureFile;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.records;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.withText;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.addPatient;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.app;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a record on the MDT upload path: an MDT H5 page asks for material, the add-record screen publishes it and hands it to the application. */
@RunWith(RobolectricTestRunner.class)
public class MdtMaterialUploadTest {

    @Test
    public void materialAskedByTheMdtPageIsPublishedAndJoinsTheApplication() throws Exception {
        MainActivityV2 main = mainScreen();
        // Returns the new patient's id, which becomes the order's buyer and the id the page
        // passes.
        long patientId = addPatient("孙丽", "13900007001");
        // The application the team's H5 page made for the patient.
        MdtApplyInfo form = new MdtApplyInfo();
        form.setDiagnosis("肺恶性肿瘤");
        OrderPublishInfo order = new OrderPublishInfo();
        order.setOrderTitle("远程会诊");
        order.setProductId("mdt-2");
        order.setBuyer(patientId);
        ProductApplyParam param = new ProductApplyParam();
        param.setMdtApplyInfo(form);
        param.setOrderPublishInfo(order);
        // Blocks on the API call; the result carries the productApplyId passed to the page and the
        // orderId used at the end to read the material back.
        ProductApplyResult applied = app().getApiService().applyProduct(param).toBlocking().first().getResult();

        main.findViewById(R.id.mdt_view).performClick();
        Activity home = openNext(main);
        settle(1000);
        // Row 1 of the MDT home list is expected to open the web screen for this application.
        row((RecyclerView) home.findViewById(R.id.mdt_recycler_view), 1).performClick();
        Activity web = openNext(home);
        assertTrue(web instanceof MdtWebActivity);
        // Gets the exact object the H5 page would call, so the bridge runs without any JavaScript.
        JavascriptBridge page = (JavascriptBridge) shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("Android");
        // The page asks for the "outpatient - recheck" material of item 2.
        page.jsCallJavaWeb(String.valueOf(patientId), "1", "3", "门诊", "复查", "影像资料", "孙丽",
                applied.getProductApplyId(), String.valueOf(patientId), "2", "1", "0");
        // Lets the bridge's posted work run so the add-record activity gets started.
        idle(100);
        Activity add = openNext(web);
        assertTrue(add instanceof AddMedicalActivity);
        assertNotNull("the screen's title", withText(add.findViewById(R.id.toolbar), "上传会诊资料"));
        assertEquals("孙丽", ((TextView) add.findViewById(R.id.associate_patient_name_textview)).getText().toString());
        // The type text joins the two type labels from the bridge call with a hyphen.
        assertEquals("门诊-复查", ((TextView) add.findViewById(R.id.medical_type_textview)).getText().toString());

        // Opens the date picker and confirms its preset date, so the record gets a date before
        // commit.
        add.findViewById(R.id.medical_date_textview).performClick();
        settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text_view).performClick();
        settle(300);

        // The add tile offers the MDT picture menu; the album hands one picture back.
        GridView grid = add.findViewById(R.id.medical_image_gridview);
        // The grid is laid out so the adapter's tiles can be built against real bounds.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        // With no pictures yet, position 0 is the add tile, which offers the MDT picture menu.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.medical_image_simpledraweeview).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        Intent album = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(pictureFile("mdt-ct.png"));
        shadowOf(add).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("Pictures", chosen));
        settle(200);
        // Two tiles: the picked picture plus the add tile.
        assertEquals(2, grid.getAdapter().getCount());

        shadowOf(add).clickMenuItem(R.id.commit);
        // Polls up to 50 × 100 ms, since the commit uploads the picture, publishes the record,
        // then hands it to the application.
        for (int i = 0; i < 50 && !add.isFinishing(); i++) {
            settle(100);
        }
        assertTrue("published and handed to the application", add.isFinishing());

        // records needs only the patient's id, so a bare object carrying the id is enough.
        PatientSimpleInfo patient = new PatientSimpleInfo();
        patient.setId(patientId);
        List<MedicalRecordSimpleInfo> stored = records(patient);
        assertEquals(1, stored.size());
        assertEquals("影像资料", stored.get(0).getRemark());
        String picture = stored.get(0).getMedicalPicInfoList().get(0).getPicUrl();
        // Reads the order's detail as a doctor and takes its material list.
        List<MdtEmrInfo> material = app().getApiService().getMdtDetailInfo(applied.getOrderId(), UserRole.Doctor.code())
                .toBlocking().first().getResult().getMdtEmrInfoList();
        assertEquals(1, material.size());
        assertEquals(2, material.get(0).getSubdivision());
        assertEquals(3, material.get(0).getEmrSubType());
        assertEquals(1, material.get(0).getPicFileUrl().size());
        // The material reuses the URL of the published record's picture.
        assertEquals(picture, material.get(0).getPicFileUrl().get(0));
    }
}
