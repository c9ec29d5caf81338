/*
 * Robolectric tests of the five pager pages on the Patient tab and of their tab titles. The
 * patients and their states (VIP, followed, special focus, hospital visits, a custom group) are
 * set on the server first. The tab is then opened, and each page is selected in turn, waited on
 * and searched for the names that must and must not appear. The private helpers post a focus flag,
 * post a medical record, and find the list row that holds a text. The focus test also stops and
 * restarts the main screen to prove the page reloads.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.pelnerio.doctor.controller.patient.PatientTabSupport.addPatientOnServer;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.call;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.mainScreen;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.tapText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pause;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.texts;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.findText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.numbers;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.openPatientTab;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The Patient tab's five lists, loaded from the server into the DB, with counts in the tab titles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PatientTabSupport.SCREEN)
public class PatientListsTest {

    @Test
    public void fiveListsShowTheirPatientsAndTabTitlesCountThem() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long followed = addPatientOnServer("关注甲");
        long focused = addPatientOnServer("特关乙");
        addPatientOnServer("普通丙");
        // The VIP call takes the id of the patient added within the same line.
        call("GET", "/_stub/patient/vip?patientId=" + addPatientOnServer("会员丁"), null);
        call("GET", "/_stub/patient/follow?patientId=" + followed, null);
        focus(focused, 1);
        JsonObject group = new JsonObject();
        group.addProperty("groupName", "列表组");
        call("POST", "/user/patient/group/add", group);

        FragmentActivity main = openPatientTab();
        TabLayout tabs = main.findViewById(R.id.group_tab_layout);
        ViewPager pager = main.findViewById(R.id.group_view_pager);

        // Counts per tab: 默认 = disease groups + in-hospital, 已关注, VIP, 自定义 (groups), 特别关注.
        JsonObject n = numbers().getAsJsonObject("groupStaticInfo");
        assertEquals(1, n.get("mineVip").getAsInt());
        // The 默认 title sums two counts, for example disease 3 and inhospital 1 give 默认(4).
        String[] titles = {"默认(" + (n.get("disease").getAsInt() + n.get("inhospital").getAsInt()) + ")",
                "已关注(" + n.get("attentMe").getAsInt() + ")", "VIP(" + n.get("mineVip").getAsInt() + ")",
                "自定义(" + n.get("custom").getAsInt() + ")", "特别关注(" + n.get("doctorFocus").getAsInt() + ")"};
        // Tab order must match this array, 默认 first and 特别关注 last.
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        // 默认: the disease group of undiagnosed patients; expanding it lists them.
        tapText(page(main, DiseaseGroupListFragmentV2.class), "未诊断");
        pause(1500);
        assertNotNull(texts(page(main, DiseaseGroupListFragmentV2.class)), findText(page(main, DiseaseGroupListFragmentV2.class), "普通丙"));

        // Index 1 selects the 已关注 page; each page is waited on before its view is searched.
        pager.setCurrentItem(1);
        pause(1500);
        assertNotNull("followed list (group \"0\")", findText(page(main, FollowedGroupListFragment.class), "关注甲"));
        // A patient with no follow must not appear on the followed page.
        assertNull(findText(page(main, FollowedGroupListFragment.class), "普通丙"));

        pager.setCurrentItem(2);
        pause(1500);
        assertNull(findText(page(main, MineMemberGroupListFragment.class), "关注甲"));
        assertNotNull("the VIP subscriber", findText(page(main, MineMemberGroupListFragment.class), "会员丁"));

        pager.setCurrentItem(3);
        pause(1500);
        assertNotNull(findText(page(main, CustomGroupListFragmentV2.class), "列表组"));

        pager.setCurrentItem(4);
        pause(1500);
        assertNotNull(findText(page(main, FocusListFragment.class), "特关乙"));
        assertNull(findText(page(main, FocusListFragment.class), "普通丙"));
    }

    @Test
    public void focusListShowsExactlyTheFocusPatientsAfterEachLoad() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long zhou = addPatientOnServer("周雨桐");
        long lin = addPatientOnServer("林晓峰");
        addPatientOnServer("陈思远");
        focus(zhou, 1);
        FragmentActivity main = openPatientTab();
        ((ViewPager) main.findViewById(R.id.group_view_pager)).setCurrentItem(4);
        pause(1500);

        // The detail screen covers the tab while 周 is switched off and 林 on; then the tab comes back.
        mainScreen.pause().stop();
        // The focus flags change on the server while the tab is stopped: 0 clears special focus
        // and 1 sets it.
        focus(zhou, 0);
        focus(lin, 1);
        mainScreen.restart().resume();
        pause(1500);
        View page = page(main, FocusListFragment.class);
        // Counting the adapter's items as well as finding the name proves that the unfocused
        // patient was dropped on reload; the failure message lists the page's texts.
        assertEquals(texts(page), 1, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertNotNull(findText(page, "林晓峰"));
        assertEquals(View.GONE, page.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void hospitalVisitsMarkTheRowsWithStayOrOutpatient() throws Exception {
        AppTestSupport.loginSeededDoctor();
        visit(addPatientOnServer("住院庚"), 2);
        visit(addPatientOnServer("门诊辛"), 1);
        FragmentActivity main = openPatientTab();
        View page = page(main, DiseaseGroupListFragmentV2.class);
        tapText(page, "未诊断");
        pause(1500);
        // Each visited patient shows only its own marker: the stay row shows in_hospital_img and
        // hides out_patient_img, and the outpatient row does the opposite.
        assertEquals(View.VISIBLE, row(page, "住院庚").findViewById(R.id.in_hospital_img).getVisibility());
        assertEquals(View.GONE, row(page, "住院庚").findViewById(R.id.out_patient_img).getVisibility());
        assertEquals(View.VISIBLE, row(page, "门诊辛").findViewById(R.id.out_patient_img).getVisibility());
        assertEquals(View.GONE, row(page, "门诊辛").findViewById(R.id.in_hospital_img).getVisibility());
    }

    /**
     * Posts the doctor's special-focus flag for one patient; the tests pass 1 to set it and 0 to
     * clear it.
     */
    private static void focus(long patientId, int flag) throws Exception {
        JsonObject focus = new JsonObject();
        focus.addProperty("patientId", patientId);
        focus.addProperty("focusFlag", flag);
        call("POST", "/user/patient/group/doctor/focus", focus);
    }

    /** A visit the hospital's system publishes (source 3): emrType 2 a stay, 1 outpatient. */
    private static void visit(long patientId, int emrType) throws Exception {
        JsonObject visit = new JsonObject();
        visit.addProperty("patientId", patientId);
        visit.addProperty("emrType", emrType);
        visit.addProperty("sourceFlag", 3);
        call("POST", "/medicalrecord/upload", visit);
    }

    /** The list row showing the text. */
    private static View row(View root, String text) {
        // Climbs from the text view to the ancestor whose parent is the RecyclerView, which is the
        // item view, so the markers are looked up within that one row only.
        View row = findText(root, text);
        assertNotNull(texts(root), row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
