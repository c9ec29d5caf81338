/*
 * Checks the in-hospital medical book that the detail screen shows for a patient whose visits come
 * from the hospital's system. The test publishes two visits straight through the API with
 * publishVisit. It then files an MR exam against the newer stay through a stub endpoint. Finally
 * it opens the patient detail and checks the visit order, the expanded reports, and the row that
 * opens the regular medical book.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;

import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.api;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.diagnose;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.doctorId;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.find;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.openPatientDetail;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.patient;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-hospital medical book shown in the detail of a patient from the hospital's system. */
@RunWith(RobolectricTestRunner.class)
public class InHospitalMedicalBookTest {

    @Test
    public void hospitalVisitIsShownInThePatientDetail() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo added = addPatient("住院甲");
        diagnose(added, "肝癌", 2);
        // The 40-day-old outpatient visit is published first and the 10-day-old stay second. Row 0
        // can then only be the stay if the list orders by visit time rather than by publish order.
        publishVisit(added, 1, 40); // an older outpatient visit, published first
        String visitId = publishVisit(added, 2, 10);
        // The hospital's system files an MR exam of the stay.
        new java.net.URL("http://api.clinic-app.example/_stub/hospital/report?kind=exam&name=MR&visitId=" + visitId
                + "&patientId=" + added.getId()).openStream().close();
        // The patient is fetched again after the report is filed, so the tob flag checked below
        // reflects server state.
        PatientSimpleInfo patient = patient(added.getId());
        assertEquals(1, patient.getTobFlag());

        FragmentActivity detail = (FragmentActivity) openPatientDetail(patient);
        InHospitalMedicalBookFragment book = find(detail, InHospitalMedicalBookFragment.class);
        assertNotNull(book);
        RecyclerView visits = book.getView().findViewById(R.id.medical_recyclerview);
        // One row for each published visit.
        assertEquals(2, visits.getAdapter().getItemCount());
        visits.measure(0, 0);
        // Lays out the list so its rows exist before getChildAt is used.
        visits.layout(0, 0, 1080, 4000);
        assertTrue("newest visit first", ((TextView) visits.getChildAt(0).findViewById(R.id.patient_detail_in_hospital_textV)).getText().toString().startsWith("入院"));
        assertNotNull(withText(visits, "示范医院"));
        assertNotNull(withText(visits, "肝癌"));
        // Expanding the visit adds views, so the list is measured and laid out again before its
        // report area is checked.
        visits.findViewById(R.id.open_layout).performClick(); // expanding the visit shows its reports
        visits.measure(0, 0);
        visits.layout(0, 0, 1080, 4000);
        assertEquals(View.VISIBLE, visits.findViewById(R.id.detail_message_arr_layout).getVisibility());
        // The MR exam filed for this visit's id shows up among its reports.
        assertNotNull(withText(visits, "核磁共振"));

        View medicalRow = detail.findViewById(R.id.patient_medical_layout);
        assertEquals(View.VISIBLE, medicalRow.getVisibility());
        medicalRow.performClick();
        settle(100); // lets the tap guard re-enable taps before the next test
        assertEquals(MedicalBookActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A visit recorded by the hospital's own system (source 3), as that system publishes it: type 2 a stay, 1 outpatient. */
    private static String publishVisit(PatientSimpleInfo patient, int type, int daysAgo) {
        MedicalRecordPublishInfo visit = new MedicalRecordPublishInfo();
        visit.setPatientId(patient.getId());
        visit.setCreatorId(doctorId());
        visit.setType(type);
        visit.setSubType(type == 2 ? 5 : 1);
        visit.setSourceFlag(3);
        visit.setVisibleFlag(1);
        // The 24L makes the product a long; with int math, 40 days is 3,456,000,000 ms, which
        // overflows past 2,147,483,647.
        visit.setVisitTime(new Date(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000));
        visit.setMedicalPicInfoList(new ArrayList<>());
        return api().uploadMedicalRecord(visit).toBlocking().first().getResult().getEmrInfo().getEmrId();
    }
}
