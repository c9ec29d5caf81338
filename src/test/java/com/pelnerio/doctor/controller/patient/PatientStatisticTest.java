/*
 * Robolectric tests of the patient statistics screen opened from the Patient tab. One reads the
 * expected disease and gender figures from the server's statistics answer first, then compares
 * them with what the screen's pages show; the other checks the gender page of a doctor with no
 * patients. Both launch the screen with next and pause after each page change so its requests
 * finish.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.pelnerio.doctor.controller.patient.PatientTabSupport.addPatientOnServer;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.call;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.findText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.next;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.openPatientTab;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pause;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The statistics screen from the Patient tab shows the server's disease and gender figures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PatientTabSupport.SCREEN)
public class PatientStatisticTest {

    @Test
    public void statisticsShowDiseaseAndGenderFiguresOfTheServer() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long id = addPatientOnServer("统计壬");
        // Gives the new patient a province so the region page has a row to show.
        call("GET", "/_stub/patient/address?provinceId=440000&province=%E5%B9%BF%E4%B8%9C&patientId=" + id, null); // 广东
        JsonObject param = new JsonObject();
        param.addProperty("userId", 0);
        // Expected figures come from the server with the same doctor logged in; undiagnosed stays
        // 0 when no "未诊断" row is present.
        JsonObject stats = call("POST", "/statistics/patient", param).getAsJsonObject();
        int unknownSex = stats.getAsJsonObject("sexAge").get("unknownSex").getAsInt();
        int undiagnosed = 0;
        for (com.google.gson.JsonElement d : stats.getAsJsonObject("disease").getAsJsonArray("diseaseDistributionItems")) {
            if ("未诊断".equals(d.getAsJsonObject().get("diseaseTypeName").getAsString())) {
                undiagnosed = d.getAsJsonObject().get("diseaseNum").getAsInt();
            }
        }

        FragmentActivity main = openPatientTab();
        main.findViewById(R.id.patient_statistic_view).performClick();
        Activity statistic = next(main, PatientStatisticActivity.class);
        pause(2000);
        assertNotNull(texts(statistic.getWindow().getDecorView()), findText(statistic, "未诊断"));
        assertNotNull(findText(statistic, undiagnosed + "人"));

        ViewPager pager = statistic.findViewById(R.id.patient_statistic_view_pager);
        // Pages 1 to 3 are shown in turn, each given time to load; only page 1 is checked for the
        // province, and the gender counts are read after the loop, on the last page.
        for (int page = 1; page <= 3; page++) {
            pager.setCurrentItem(page);
            pause(2000);
            if (page == 1) {
                assertNotNull(texts(statistic.getWindow().getDecorView()), findText(statistic, "广东"));
            }
        }
        assertEquals(unknownSex + "人", ((TextView) statistic.findViewById(R.id.text_unknow_num)).getText().toString());
        // The new patient's sex is unset, so the male count reads "0人".
        assertEquals("0人", ((TextView) statistic.findViewById(R.id.text_male_num)).getText().toString());
        statistic.finish();
        pause(1000);
    }

    @Test
    public void genderPageOfADoctorWithoutPatientsShowsNoFigures() throws Exception {
        AppTestSupport.loginSeededDoctor();
        FragmentActivity main = openPatientTab();
        // Clears earlier toasts so the null check below sees only toasts raised by this screen.
        ShadowToast.reset();
        main.findViewById(R.id.patient_statistic_view).performClick();
        Activity statistic = next(main, PatientStatisticActivity.class);
        pause(2000);
        ((ViewPager) statistic.findViewById(R.id.patient_statistic_view_pager)).setCurrentItem(3);
        pause(2000);
        assertNull(ShadowToast.getTextOfLatestToast());
        // With no patients the count shows "--" rather than "0人", and no error toast appears.
        assertEquals("--", ((TextView) statistic.findViewById(R.id.text_male_num)).getText().toString());
        statistic.finish();
        pause(1000);
    }
}
