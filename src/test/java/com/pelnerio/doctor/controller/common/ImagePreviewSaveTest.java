/*
 * Saves a medical record's picture from the preview screen. A patient is added and a record with
 * one picture URL is uploaded through the app's API service; the patient is then found by name in
 * the search screen, whose result makes the main screen open New_PatientDetailActivity. Tapping
 * the first picture of the first record opens ImagePreviewActivity, whose image_setting menu
 * offers "保存"; the test expects the "下载成功" toast and exactly one .jpg file in the DCIM folder.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.Date;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.addPatient;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.app;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A record's picture opened from the patient's medical book in the preview, and saved from its menu. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewSaveTest {

    @Test
    public void recordPicturePreviewSavesThePicture() throws Exception {
        // Both external storage and the DCIM folder are marked mounted, and the folder is created,
        // so the save can write there and its listing can be checked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        ShadowEnvironment.setExternalStorageState(dcim, Environment.MEDIA_MOUNTED);
        MainActivityV2 main = mainScreen();
        long patient = addPatient("郑红", "13900006001");
        MedicalPicInfo picture = new MedicalPicInfo();
        picture.setPicUrl("http://apph5.clinic-app.example/pics/ct-1.jpg");
        MedicalRecordPublishInfo record = new MedicalRecordPublishInfo();
        record.setPatientId(patient);
        record.setCreatorId(app().getAccountManager().getDoctorId());
        record.setSourceFlag(2);
        record.setType(1);
        record.setVisitTime(new Date());
        record.setMedicalPicInfoList(Collections.singletonList(picture));
        // toBlocking().first() waits for the upload's reply, so the record exists before the
        // detail screen loads.
        app().getApiService().uploadMedicalRecord(record).toBlocking().first();

        main.findViewById(R.id.patient).performClick();
        idle(500);
        // The patient tab's search row opens the search screen; the name is searched with the
        // keyboard's search action.
        main.findViewById(R.id.search_view).performClick();
        Activity search = openNext(main);
        EditText keyword = search.findViewById(R.id.input_content_clearediittext);
        keyword.setText("郑红");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        // Picking row 0 sets the search screen's result, which is handed to the main screen so it
        // opens the patient's detail.
        row((RecyclerView) search.findViewById(R.id.search_result_recyclerview), 0).performClick();
        Intent picked = shadowOf(search).getResultIntent();
        shadowOf(main).receiveResult(search.getIntent(), Activity.RESULT_OK, picked);
        Activity detail = openNext(main);
        assertTrue(detail instanceof New_PatientDetailActivity);
        settle(1500);

        // The first record row holds its own list of pictures; its first picture is tapped.
        View recordRow = row((RecyclerView) detail.findViewById(R.id.medical_recyclerview), 0);
        row((RecyclerView) recordRow.findViewById(R.id.images_layout), 0)
                .findViewById(R.id.ocr_image_simpledraweeview).performClick();
        Activity preview = openNext(detail);
        assertTrue(preview instanceof ImagePreviewActivity);

        shadowOf(preview).clickMenuItem(R.id.image_setting);
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存").performClick();
        settle(1500);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // Exactly one saved file, ending in .jpg, must be in DCIM.
        File[] saved = dcim.listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].getName().endsWith(".jpg"));
    }
}
