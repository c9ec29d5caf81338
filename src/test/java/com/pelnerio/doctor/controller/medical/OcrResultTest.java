/*
 * Drives a medical-record picture from upload through its preview to the OCR result screen under
 * Robolectric. The test publishes one record with two OCR-requested pictures directly through the
 * API. It then posts recognised text for the first picture only, through the server's OCR hook, so
 * the two pictures end up in different states. Next it opens the patient detail and clicks the
 * first picture of the first record row. It checks the preview's status line, follows it to the
 * result screen and compares the text. Last, it pages the preview to the second picture to check
 * its status and the toolbar's position counter.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Date;

import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.api;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.doctorId;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.openPatientDetail;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.lastStarted;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The OCR result of a record's picture, opened from its preview in the patient's medical book. */
@RunWith(RobolectricTestRunner.class)
public class OcrResultTest {

    /**
     * These URLs serve only as keys: the OCR hook below receives SCANNED, so only that picture
     * gets text, and WAITING never does.
     */
    private static final String SCANNED = "http://apph5.clinic-app.example/pics/report-1.jpg";
    private static final String WAITING = "http://apph5.clinic-app.example/pics/report-2.jpg";

    @Test
    public void recognisedPictureOpensItsTextAndAWaitingOneSaysSo() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo patient = addPatient("周敏");
        // Published as the add-record screen sends it with "OCR" ticked.
        MedicalRecordPublishInfo record = new MedicalRecordPublishInfo();
        record.setPatientId(patient.getId());
        record.setCreatorId(doctorId());
        record.setSourceFlag(2);
        record.setType(1);
        record.setSubType(3);
        record.setVisibleFlag(1);
        record.setVisitTime(new Date());
        // The test relies on this list order for the pager: position 0 is SCANNED, which is
        // clicked below, and position 1 is WAITING, which is paged to at the end.
        record.setMedicalPicInfoList(Arrays.asList(ocrPicture(SCANNED), ocrPicture(WAITING)));
        api().uploadMedicalRecord(record).toBlocking().first();
        String text = "血常规：白细胞 5.6×10^9/L，血红蛋白 128 g/L";
        // Posts text for SCANNED alone. Both query values are URL-encoded as UTF-8 because the
        // text holds non-ASCII characters and the picture URL holds ':' and '/'.
        HttpURLConnection ocr = (HttpURLConnection) new URL("http://api.clinic-app.example/_stub/ocr?picUrl="
                + URLEncoder.encode(SCANNED, "UTF-8") + "&text=" + URLEncoder.encode(text, "UTF-8")).openConnection();
        // Checked before any screen opens, so a rejected hook call fails here rather than later as
        // a wrong status line.
        assertEquals(200, ocr.getResponseCode());
        ocr.disconnect();

        Activity detail = openPatientDetail(patient);
        // Row 0 is the only record this freshly added patient has, so it is the one uploaded
        // above.
        View recordRow = row((RecyclerView) detail.findViewById(R.id.medical_recyclerview), 0);
        lastStarted(detail); // sets aside the screens started before (the login's main screen)
        // The record row holds its own RecyclerView of pictures; its first child is SCANNED.
        row((RecyclerView) recordRow.findViewById(R.id.images_layout), 0)
                .findViewById(R.id.ocr_image_simpledraweeview).performClick();
        Activity preview = openNext(detail);
        assertTrue(preview instanceof ImagePreviewActivity);
        assertEquals("识别成功，点击查看识别结果", ((TextView) preview.findViewById(R.id.ocr_status_textview)).getText().toString());

        preview.findViewById(R.id.ocr_layout).performClick();
        Activity result = openNext(preview);
        assertTrue(result instanceof OcrResultActivity);
        assertNotNull("the screen's title", MedicalTestData.withText(result.findViewById(R.id.toolbar), "OCR识别结果"));
        assertEquals(text, ((TextView) result.findViewById(R.id.ocr_content_textview)).getText().toString());

        ((ViewPager) preview.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // Paging to position 1 must update the same preview's status line without starting a new
        // screen; WAITING has no text posted, so it shows the other status.
        assertEquals("识别中", ((TextView) preview.findViewById(R.id.ocr_status_textview)).getText().toString());
        // The counter reads position plus one over the picture count, so index 1 of 2 gives "2/2".
        assertNotNull(MedicalTestData.withText(preview.findViewById(R.id.toolbar), "2/2"));
    }

    /**
     * Both pictures ask for OCR and carry flag 0, so any difference between them comes from the
     * OCR hook call alone.
     */
    private static MedicalPicInfo ocrPicture(String url) {
        MedicalPicInfo pic = new MedicalPicInfo();
        pic.setPicUrl(url);
        pic.setOcrApply(true);
        pic.setOcrFlag(0);
        return pic;
    }
}
