package com.pelnerio.doctor.controller.medical;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.doctor.controller.followup.FollowupTestData;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Medical records on the backend stand-in, and small view lookups for the medical tests. */
final class MedicalTestData {

    private MedicalTestData() {
    }

    /** The patient's records as the stand-in lists them (newest visit first). */
    static List<MedicalRecordSimpleInfo> records(PatientSimpleInfo patient) {
        return FollowupTestData.api().getMedicalRecordBookList(FollowupTestData.doctorId(), 2, patient.getId(), 0, 100)
                .toBlocking().first().getResult().getDataList();
    }

    /** Publishes a record with one picture URL, as the add-record screen sends it. */
    static void publish(PatientSimpleInfo patient, String remark, int visibleFlag, long creatorId, int daysAgo) {
        MedicalRecordPublishInfo info = new MedicalRecordPublishInfo();
        info.setPatientId(patient.getId());
        info.setCreatorId(creatorId);
        info.setRemark(remark);
        info.setType(1);
        info.setSubType(1);
        info.setVisibleFlag(visibleFlag);
        info.setVisitTime(new Date(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000));
        MedicalPicInfo pic = new MedicalPicInfo();
        pic.setPicUrl("https://api.healthsync.example/multimedia/file/none.jpg");
        pic.setOcrApply(false);
        pic.setOcrFlag(0);
        List<MedicalPicInfo> pics = new ArrayList<>();
        pics.add(pic);
        info.setMedicalPicInfoList(pics);
        FollowupTestData.api().uploadMedicalRecord(info).toBlocking().first();
    }

    /** A small picture file, as the album hands back a path. */
    static String pictureFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The first view under root showing exactly the given text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
