package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.nextScreen;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.addPatient;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.openMainScreen;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.rowShowing;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C8 review-reminder lists, C9 pending orders, C10 new report patients: opened from the Message tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopMenuScreensTest {

    /** Clicks a view of the Message tab and launches the screen it starts. */
    private static Activity openFromTab(int viewId, Class<? extends Activity> screen) throws Exception {
        MainActivityV2 main = openMainScreen();
        View tab = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MessageFragment.class.getSimpleName()).getView();
        tab.findViewById(viewId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity opened = launch(next);
        settle(1500);
        return opened;
    }

    @Test
    public void newReportPatientsListTheDoctorsPatientsAndOpenTheirDetail() throws Exception {
        AppTestSupport.loginSeededDoctor();
        addPatient("新报到患者");
        Activity list = openFromTab(R.id.new_report_patient_view, NewReportPatientListActivity.class);
        View row = rowShowing(list.findViewById(R.id.patient_list_recycler_view), "新报到患者");
        assertNotNull("the new patient is listed", row);
        row.performClick();
        assertEquals(New_PatientDetailActivity.class.getName(), nextScreen(list));
    }

    @Test
    public void pendingOrdersShowTheirTwoTabsEmpty() throws Exception {
        AppTestSupport.loginSeededDoctor();
        Activity orders = openFromTab(R.id.pending_order_view, PendingOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.order_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        orders.findViewById(R.id.right_radio_button).performClick();
        settle(1000);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView overdue = (RecyclerView) pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.recycler_view);
        assertEquals("patients buy nothing from the stand-in", 0, overdue == null ? 0 : overdue.getAdapter().getItemCount());
    }

    @Test
    public void reviewRemindersShowThreeTabsAndNewReminderOpensTheForm() throws Exception {
        AppTestSupport.loginSeededDoctor();
        Activity reminders = openFromTab(R.id.send_recheck_remind_view, ReviewRemindCorrelationActivity.class);
        assertTrue(shows(reminders, "复查提醒"));
        ViewPager pager = reminders.findViewById(R.id.order_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("已预约", pager.getAdapter().getPageTitle(1));
        reminders.findViewById(R.id.go_appointment_radio_btn).performClick();
        settle(1000);
        assertEquals(2, pager.getCurrentItem());

        shadowOf(reminders).clickMenuItem(R.id.commit);
        Intent next = shadowOf(reminders).getNextStartedActivity();
        assertEquals(SendRecheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, next.getBooleanExtra("toSpecificPatient", true));
    }
}
