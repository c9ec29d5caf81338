/*
 * Walks a new doctor from the logged-out main screen through SMS login, past the set-password
 * screen, to the profile screen, then picks a hospital by keyword. The SMS code is read from the
 * server's store for the mobile number used. Each next screen is opened from the intent the
 * previous one started last. The hospital search must return one row, and choosing it finishes the
 * search screen with the hospital and its departments as extras, which are fed back to the profile
 * screen to show the name.
 */
package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.login.SetPasswordActivity;
import com.pelnerio.doctor.restful.model.DepartmentProfile;
import com.pelnerio.doctor.restful.model.HospitalProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.lastStarted;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new doctor's profile: the hospital found by keyword, returned with its departments. */
@RunWith(RobolectricTestRunner.class)
public class SearchHospitalTest {

    @Test
    public void newDoctorFindsHospitalAndGetsItsDepartments() throws Exception {
        AppTestSupport.server();
        // This test builds the main screen itself rather than through mainScreen, so the debounce
        // flag is reset here.
        SearchTestSupport.clearClickDebounce();
        // No doctor is logged in, so the home tab shows the logged-out layout that leads to login.
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        idle(500);
        main.findViewById(R.id.home).performClick();
        idle(500);
        main.findViewById(R.id.unlogined_layout).performClick();
        Activity login = openNext(main);
        assertTrue(login instanceof QuickLoginActivity);
        String mobile = "13700005001";
        ((EditText) login.findViewById(R.id.username_edit_text)).setText(mobile);
        login.findViewById(R.id.verify_code_button).performClick();
        settle(1000);
        ((EditText) login.findViewById(R.id.verify_code_edit_text)).setText(AppTestSupport.server().store().smsCodeFor(mobile));
        login.findViewById(R.id.login_button).performClick();
        settle(1500);
        Activity password = openNext(login);
        assertTrue(password instanceof SetPasswordActivity);
        // Backing out of the password screen leaves the flow on the profile screen, which openNext
        // then picks up.
        password.onBackPressed();
        Activity profile = openNext(password);
        assertTrue(profile instanceof PersonalInfoActivity);
        settle(500);

        profile.findViewById(R.id.hospital_text_view).performClick();
        Activity search = openNext(profile);
        assertTrue(search instanceof SearchHospitalActivity);
        ((EditText) search.findViewById(R.id.keyword_textview)).setText("肿瘤");
        // No search key is pressed; the settle after typing is what lets the keyword search
        // finish.
        settle(1000);
        RecyclerView hospitals = search.findViewById(R.id.search_result_recyclerview);
        assertEquals(1, hospitals.getAdapter().getItemCount());
        View hit = row(hospitals, 0);
        assertEquals("肿瘤医院", ((TextView) hit.findViewById(R.id.hospital_name_textview)).getText().toString());
        hit.performClick();
        settle(1000);

        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("肿瘤医院", ((HospitalProfile) result.getParcelableExtra("searchHospital")).getName());
        List<DepartmentProfile> departments = result.getParcelableArrayListExtra("department");
        assertTrue(departments.size() > 0);
        // Robolectric passes no result between screens, so the search screen's result is delivered
        // to the profile screen by hand with the search screen's own intent.
        shadowOf(profile).receiveResult(search.getIntent(), Activity.RESULT_OK, result);
        assertEquals("肿瘤医院", ((TextView) profile.findViewById(R.id.hospital_text_view)).getText().toString());
    }
}
