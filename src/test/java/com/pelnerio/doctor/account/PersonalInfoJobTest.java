/*
 * Walks a new doctor through the first code login, setting a password and filling in the profile,
 * under Robolectric against the stub server. The hospital is chosen on the search screen, and its
 * result is handed back to the profile screen by hand. Department and rank are picked from popup
 * lists, which are found by a recursive search of each popup's views. Committing the profile must
 * finish the screen and store the typed name and the chosen hospital in the account. A further
 * code login must then land on the main screen.
 */
package com.pelnerio.doctor.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.home.login.QuickLoginActivity;
import com.pelnerio.doctor.controller.home.login.SetPasswordActivity;
import com.pelnerio.doctor.controller.search.SearchHospitalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.server;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.account.AccountJobs.awaitNextScreen;
import static com.pelnerio.doctor.account.AccountJobs.click;
import static com.pelnerio.doctor.account.AccountJobs.clickMenu;
import static com.pelnerio.doctor.account.AccountJobs.screenOf;
import static com.pelnerio.doctor.account.AccountJobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new doctor fills in the profile (hospital found by search, department, rank) and sends it for certification. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoJobTest {

    /**
     * Used for both code logins, so the second login finds the profile that the first one
     * completed.
     */
    private static final String MOBILE = "13961000005";

    @Before
    public void clicksOn() throws Exception {
        AccountJobs.clicksOn();
    }

    /**
     * Each call launches a new code login screen and returns the intent it starts.
     */
    private static Intent logInByCode() throws Exception {
        return AccountJobs.logInByCode(launch(new Intent(RuntimeEnvironment.getApplication(), QuickLoginActivity.class)), MOBILE);
    }

    /** Picks the first entry of the list the last tap opened. */
    private static void pickFirst() {
        // The latest popup window of the application is the one the last tap opened, and it must
        // be showing before its list is clicked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // performItemClick with a null view, position 0 and id 0 runs the list's item click
        // listener as a tap on the first row would.
        findList(popup.getContentView()).performItemClick(null, 0, 0);
        idle(10);
    }

    /**
     * Depth-first search of the view tree: it returns the view itself if it is a ListView,
     * otherwise the first ListView found among the children in order, or null when there is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newDoctorCompletesTheProfileAndIsNoLongerSentToIt() throws Exception {
        server();
        Activity setPassword = launch(logInByCode());
        assertEquals(SetPasswordActivity.class.getName(), setPassword.getClass().getName());
        type(setPassword, R.id.new_password_clear_edittext, "abc12345");
        clickMenu(setPassword, R.id.commit);
        Activity info = launch(awaitNextScreen(setPassword));
        assertTrue(info instanceof PersonalInfoActivity);
        // Lets the profile screen's startup work settle before its fields are filled in.
        settle(500);

        type(info, R.id.true_name_edit_text, "张医生");
        click(info, R.id.hospital_text_view);
        // The hospital field starts the search screen for a result, and Robolectric records that
        // request instead of running it.
        Intent searchIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(SearchHospitalActivity.class.getName(), screenOf(searchIntent));
        Activity search = launch(searchIntent);
        type(search, R.id.keyword_textview, "肿瘤");
        // Typing the keyword starts the search, and one second is left for the results to arrive.
        settle(1000);
        RecyclerView results = search.findViewById(R.id.search_result_recyclerview);
        // Without an explicit measure and layout the RecyclerView has no child views. Laying it
        // out at 1000 by 1000 creates the rows to click.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 1000);
        results.getChildAt(0).performClick();
        for (int i = 0; i < 30 && !search.isFinishing(); i++) {
            settle(100);
        }
        // The search screen's result intent is delivered to the profile screen as RESULT_OK for
        // the search request.
        shadowOf(info).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        click(info, R.id.department_text_view);
        pickFirst();
        click(info, R.id.rank_text_view);
        settle(500);
        ListView ranks = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Checks that a rank row shows the rank's name, read through the adapter's view for
        // position 0.
        assertEquals("the popup lists rank names",
                ((com.pelnerio.doctor.restful.model.ProfessionalRankSimpleInfo) ranks.getAdapter().getItem(0)).getName(),
                ((android.widget.TextView) ranks.getAdapter().getView(0, null, ranks)).getText().toString());
        pickFirst();
        clickMenu(info, R.id.commit);
        // Polls up to 50 times at 100 ms each for the profile screen to finish after the commit
        // reaches the server.
        for (int i = 0; i < 50 && !info.isFinishing(); i++) {
            settle(100);
        }
        assertTrue(info.isFinishing());
        // The account's user info now holds the typed name and the hospital that was picked from
        // the search.
        assertEquals("张医生", AccountJobs.accounts().getUserInfo().getUserProfile().getTrueName());
        assertEquals("肿瘤医院", AccountJobs.accounts().getUserInfo().getDoctorProfile().getHospitalName());

        // The server now holds a complete profile under review: the next login goes to the main screen.
        assertEquals(MainActivityV2.class.getName(), screenOf(logInByCode()));
    }
}
