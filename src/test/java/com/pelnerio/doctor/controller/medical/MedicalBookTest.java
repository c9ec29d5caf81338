/*
 * Checks the medical book inside the patient detail for three seeded records, one of them created
 * by another user. The test checks the list order, which rows may be deleted, and which screen
 * each row opens. It then deletes one record and checks both the server and the list. The layout
 * and remark helpers lay out the list and read a row's note.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.doctorId;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.find;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.openPatientDetail;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.patient;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.publish;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.records;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The medical book in the patient detail: list, open own / other's record, delete. */
@RunWith(RobolectricTestRunner.class)
public class MedicalBookTest {

    @Test
    public void bookListsOpensAndDeletesRecords() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo added = addPatient("病历本甲");
        // Records by doctorId() are the logged-in doctor's own; the middle one uses creator 1, so
        // it belongs to someone else.
        publish(added, "术前检查", 1, doctorId(), 5);
        publish(added, "会诊意见", 1, 1, 3);
        publish(added, "术后复查", 1, doctorId(), 1);
        PatientSimpleInfo patient = patient(added.getId());

        FragmentActivity detail = (FragmentActivity) openPatientDetail(patient);
        RecyclerView list = find(detail, New_MedicalBookFragment.class).getView().findViewById(R.id.medical_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        layout(list);
        // Expected order follows the last publish argument, 1 then 3 then 5.
        assertEquals("术后复查", remark(list, 0));
        assertEquals("会诊意见", remark(list, 1));
        assertEquals("术前检查", remark(list, 2));
        // Row 1 is the other user's record, so its delete icon stays hidden.
        assertEquals("only own records can be deleted", View.GONE, list.getChildAt(1).findViewById(R.id.delete_imageview).getVisibility());

        // Own records open the edit screen; the other user's record opens the read-only detail.
        list.getChildAt(0).findViewById(R.id.medical_detail_layout).performClick();
        assertEquals(EditMedicalActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).findViewById(R.id.medical_detail_layout).performClick();
        assertEquals(MedicalDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Row 2 is an own record, so its delete icon is visible.
        list.getChildAt(2).findViewById(R.id.delete_imageview).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除？", ((TextView) confirm.findViewById(R.id.icon_message_text_view)).getText().toString());
        assertTrue("both buttons show", withText(confirm.getWindow().getDecorView(), "取消").isShown());
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        settle(1500);
        // The server now holds two records, and the adapter dropped the deleted row without a
        // reload.
        assertEquals(2, records(patient).size());
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows changed, so the list is laid out again before reading row 1.
        layout(list);
        assertEquals("会诊意见", remark(list, 1));
    }

    /**
     * measure(0, 0) passes unspecified sizes; the layout bounds of 1080 × 8000 then give enough
     * height for every row to be created, so getChildAt reaches them all.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
    }

    private static String remark(RecyclerView list, int row) {
        // Reads the row's note text; rows must already be laid out, or getChildAt returns null.
        return ((TextView) list.getChildAt(row).findViewById(R.id.medical_result_textview)).getText().toString();
    }
}
