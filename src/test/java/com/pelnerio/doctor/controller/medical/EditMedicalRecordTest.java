/*
 * Drives the edit screen for a record written by the logged-in doctor, reached from the medical
 * book. Each test seeds a patient with one record through patientWithRecord, then reaches the edit
 * screen through openOwnRecord. One test changes the note and adds a picture through the album
 * result. The other test removes the only picture and the note, confirms the delete dialog, and
 * waits until the server holds no record.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.doctorId;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.patient;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.publish;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.pictureFile;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.records;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing an own record from the medical book (note, a picture added and uploaded); an edit that leaves nothing deletes it. */
@RunWith(RobolectricTestRunner.class)
public class EditMedicalRecordTest {

    @Test
    public void ownRecordIsEditedFromTheBook() throws Exception {
        loginSeededDoctor();
        // The seeded record's note is what the edit screen shows first, which the assertion below
        // checks.
        PatientSimpleInfo patient = patientWithRecord("编辑甲");
        Activity edit = openOwnRecord(patient);
        EditText note = edit.findViewById(R.id.medical_note_edittext);
        assertEquals("初诊记录", note.getText().toString());

        note.setText("初诊记录，已补充病理");
        GridView grid = edit.findViewById(R.id.medical_image_gridview);
        // Position 1 comes after the record's one existing picture, since the commit ends with two
        // pictures, so this taps the add tile that opens the picture menu.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.medical_image_simpledraweeview).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        // The screen asks the album for a result; the test answers it by hand, because no album
        // activity runs under Robolectric.
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(8, album.getIntExtra("MaxSize", -1));
        Intent picked = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pictureFile("edit.png"));
        picked.putExtra("Pictures", paths);
        // Feeds the chosen file path back under "Pictures", the extra the screen reads for picked
        // files.
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, picked);
        settle(100);
        shadowOf(edit).clickMenuItem(R.id.commit);
        // Polls at most 30 times, settling 100 ms each time, so up to about 3 s, while the commit
        // uploads and saves; it stops as soon as the screen finishes.
        for (int i = 0; i < 30 && !edit.isFinishing(); i++) {
            settle(100);
        }
        assertTrue(edit.isFinishing());
        assertEquals("初诊记录，已补充病理", records(patient).get(0).getRemark());
        // Re-reading from the server proves the commit reached the backend and did not only change
        // local state.
        java.util.List<com.pelnerio.doctor.restful.model.MedicalPicInfo> pics = records(patient).get(0).getMedicalPicInfoList();
        assertEquals(2, pics.size());
        // Index 1 is the appended picture; its URL must point at the multimedia file service, so
        // the local path was replaced by an uploaded file.
        assertTrue("the added picture was uploaded", pics.get(1).getPicUrl().startsWith("https://api.healthsync.example/multimedia/file/"));
    }

    @Test
    public void recordLeftWithoutPicturesOrNoteIsDeleted() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo patient = patientWithRecord("编辑乙");
        Activity edit = openOwnRecord(patient);
        GridView grid = edit.findViewById(R.id.medical_image_gridview);
        // Position 0 holds the record's only picture; removing it and clearing the note leaves
        // nothing, so the commit below asks for a delete instead of saving.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_picture_image_view).performClick();
        ((EditText) edit.findViewById(R.id.medical_note_edittext)).setText("");
        shadowOf(edit).clickMenuItem(R.id.commit);

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除病历", ((TextView) confirm.findViewById(R.id.icon_message_text_view)).getText().toString());
        confirm.findViewById(R.id.right_button).performClick();
        // Waits up to 30 × 100 ms for the delete to reach the server.
        for (int i = 0; i < 30 && !records(patient).isEmpty(); i++) {
            settle(100);
        }
        assertEquals(0, records(patient).size());
    }

    private static PatientSimpleInfo patientWithRecord(String name) {
        PatientSimpleInfo added = addPatient(name);
        // The record's creator is doctorId(), which makes it the logged-in doctor's own record,
        // the kind the book opens for editing.
        publish(added, "初诊记录", 1, doctorId(), 2);
        // Returns the patient looked up again by id after publishing, not the object addPatient
        // returned.
        return patient(added.getId());
    }

    /** Medical book (as the patient detail opens it) -> the own record's row. */
    private static Activity openOwnRecord(PatientSimpleInfo patient) throws Exception {
        // Builds the same intent the patient detail uses, passing the patient under "patientInfo".
        Intent bookIntent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MedicalBookActivity.class);
        bookIntent.putExtra("patientInfo", patient);
        Activity book = launch(bookIntent);
        settle(1500);
        RecyclerView list = book.findViewById(R.id.medical_recyclerview);
        // RecyclerView creates row views only during layout, so it is measured and laid out with
        // explicit bounds before getChildAt can find rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(1).findViewById(R.id.medical_detail_layout).performClick();
        Intent next = shadowOf(book).getNextStartedActivity();
        assertEquals(EditMedicalActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is only recorded, so the test launches it itself to get the edit
        // activity.
        Activity edit = launch(next);
        settle(300);
        return edit;
    }
}
