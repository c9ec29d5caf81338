/*
 * Checks that a custom group's filter adds only the matching patients to the group. Two patients
 * are made through the API, only one set to female, and a custom group is created for the
 * logged-in doctor. The test walks to the group list on the patient tab's fourth page, then opens
 * the group's settings dialog and its filter entry. It searches for females, ticks the female hit
 * on the confirm screen and presses next. The group's patient count, read back from the server,
 * must then be 1.
 */
package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.CustomGroupListFragmentV2;
import com.pelnerio.doctor.controller.patient.PatientFragment;
import com.pelnerio.doctor.restful.model.CreatePatientGroupParam;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;

import org.junit.Test;

import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.addPatient;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.app;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.lastStarted;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.rowTexts;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.setGender;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A custom group's filter (SiftPatientActivity) and its confirm screen, which adds the hits to the group. */
@RunWith(RobolectricTestRunner.class)
public class CustomGroupSiftTest {

    @Test
    public void filteredPatientsAreAddedToTheGroup() throws Exception {
        MainActivityV2 main = mainScreen();
        long doctorId = app().getAccountManager().getDoctorId();
        // Only this patient gets a gender, so the female filter should match it and not the other.
        setGender(addPatient("冯丹", "13900007001"), Gender.Female);
        addPatient("蒋涛", "13900007002");
        CreatePatientGroupParam group = new CreatePatientGroupParam();
        group.setCreator(doctorId);
        group.setGroupName("复查组");
        group.setGroupType(GroupType.Custom);
        app().getApiService().createPatientGroup(group).toBlocking().first();

        main.findViewById(R.id.patient).performClick();
        idle(500);
        ((ViewPager) main.findViewById(R.id.group_view_pager)).setCurrentItem(3);
        settle(1500);
        CustomGroupListFragmentV2 groups = null;
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("PatientFragment").getChildFragmentManager().getFragments()) {
            if (f instanceof CustomGroupListFragmentV2) {
                groups = (CustomGroupListFragmentV2) f;
            }
        }
        // Row 0 is taken to be the group just created.
        row((RecyclerView) groups.getView().findViewById(R.id.list_view), 0).findViewById(R.id.setting_group).performClick();
        idle(500);
        DialogFragment menu = (DialogFragment) groups.getChildFragmentManager().findFragmentByTag("SettingCustomGroupFragment");
        menu.getDialog().findViewById(R.id.sift_patient_to_group_view).performClick();
        Activity sift = openNext(main);
        assertTrue(sift instanceof SiftPatientActivity);

        sift.findViewById(R.id.female_radio).performClick();
        sift.findViewById(R.id.search_button).performClick();
        settle(1500);
        // loadingDialog is a private field of the filter screen; its inner dialog is reached by
        // reflection to check the search did not leave it showing.
        Dialog loading = ReflectionHelpers.getField(ReflectionHelpers.getField(sift, "loadingDialog"), "dialog");
        assertFalse("the filter screen is not left blocked", loading.isShowing());
        Activity confirm = openNext(sift);
        assertTrue(confirm instanceof AddPatientToGroupConfirmActivity);
        RecyclerView hits = confirm.findViewById(R.id.select_patient_list);
        List<String> names = rowTexts(hits, R.id.patient_name);
        // Patients from other tests may also appear, so the check is by name and the click uses
        // the female patient's own index.
        assertTrue(names.toString(), names.contains("冯丹") && !names.contains("蒋涛"));
        row(hits, names.indexOf("冯丹")).performClick();
        shadowOf(confirm).clickMenuItem(R.id.next_step);
        settle(1500);
        // Confirming ends by starting the main screen again.
        assertEquals(MainActivityV2.class.getName(), lastStarted(confirm).getComponent().getClassName());

        // Groups are matched by name; the first match must count exactly the one patient added,
        // and falling out of the loop means the group was not found.
        for (PatientGroup g : app().getApiService().getPatientGroupByType(doctorId, GroupType.Custom.code()).toBlocking().first().getResult()) {
            if ("复查组".equals(g.getName())) {
                assertEquals(1, g.getPatientNumber());
                return;
            }
        }
        throw new AssertionError("the group is gone");
    }
}
