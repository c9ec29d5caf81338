/*
 * Robolectric tests that open three screens from the Message tab of the main screen and check what
 * they list once the server holds matching data. Each test logs in the seeded doctor and seeds
 * patients, an order or a reminder through server calls. It then either goes through openFromTab,
 * which clicks a tab view, checks the class of the started activity and launches it, or builds the
 * screen directly. Rows are found by the text they show. The screen a row or menu item starts is
 * checked by class name and is not launched.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.nextScreen;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.addPatient;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.api;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.openMainScreen;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.rowShowing;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Review-reminder lists, pending orders and new report patients, opened from the Message tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopMenuScreensTest {

    /** Clicks a view of the Message tab and launches the screen it starts. */
    private static Activity openFromTab(int viewId, Class<? extends Activity> screen) throws Exception {
        MainActivityV2 main = openMainScreen();
        // The Message tab fragment is looked up by a tag equal to its simple class name; if no
        // fragment carries that tag, the chained getView() throws a NullPointerException.
        View tab = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MessageFragment.class.getSimpleName()).getView();
        tab.findViewById(viewId).performClick();
        // Under Robolectric the click only records the intent, and getNextStartedActivity takes it
        // off the recorded queue. The class check therefore proves which screen the view starts
        // before the test launches it by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity opened = launch(next);
        // Gives the launched screen time to run its load before the caller reads its list.
        settle(1500);
        return opened;
    }

    @Test
    public void newReportPatientsListTheDoctorsPatientsAndOpenTheirDetail() throws Exception {
        AppTestSupport.loginSeededDoctor();
        addPatient("新报到患者");
        Activity list = openFromTab(R.id.new_report_patient_view, NewReportPatientListActivity.class);
        // rowShowing can come back null, so the assertion turns a missing row into the message
        // given instead of a failure at the click.
        View row = rowShowing(list.findViewById(R.id.patient_list_recycler_view), "新报到患者");
        assertNotNull("the new patient is listed", row);
        row.performClick();
        assertEquals(New_PatientDetailActivity.class.getName(), nextScreen(list));
    }

    /** The list of the first fragment of a screen that is an instance of the given class. */
    private static RecyclerView listOf(Activity screen, Class<? extends Fragment> page) {
        // Walks the fragments the screen's manager holds in order and returns the recycler_view of
        // the first one that is an instance of page, so a subclass matches too. A page with no
        // fragment in the manager ends in the AssertionError naming it.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void serviceAPatientBoughtWaitsInPendingOrdersAndOpensTheChat() throws Exception {
        AppTestSupport.loginSeededDoctor();
        addPatient("订单患者");
        // The purchase is made by a server call with a price of 50 and the service title. Both
        // Chinese values are URL-encoded as UTF-8 so the query string carries them intact.
        api("GET", "/_stub/patient/buy?price=50&name=" + URLEncoder.encode("订单患者", "UTF-8")
                + "&title=" + URLEncoder.encode("电话咨询", "UTF-8"), null);
        Activity orders = openFromTab(R.id.pending_order_view, PendingOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.order_view_pager);
        // Two pager pages, and the left tab title counts the single waiting order as 待处理(1).
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("待处理(1)", ((TextView) orders.findViewById(R.id.left_radio_button)).getText().toString());
        View row = rowShowing(listOf(orders, PendingOrderFragment.class), "订单患者");
        assertNotNull("the order waits for the doctor", row);
        assertTrue(((TextView) row.findViewById(R.id.content_text_view)).getText().toString().contains("电话咨询"));
        // The SwipeRefreshLayout is reached as the recycler's direct parent, so the layout must
        // keep the list directly inside it.
        assertTrue("pull to refresh works once the orders are in",
                ((SwipeRefreshLayout) listOf(orders, PendingOrderFragment.class).getParent()).isEnabled());
        row.performClick();
        assertEquals(ImPatientMessageActivity.class.getName(), nextScreen(orders));
    }

    @Test
    public void reviewReminderTheDoctorSentIsListedAndNewReminderOpensTheForm() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("复查患者");
        // Sent as SendRecheckActivity sends it (SendToPatientTest goes through that screen).
        JsonObject reminder = new JsonObject();
        JsonArray to = new JsonArray();
        to.add(patientId);
        reminder.add("patientUserIds", to);
        reminder.addProperty("reviewContent", "血常规");
        // The review date is one day ahead: 86,400,000 ms is 24 × 60 × 60 × 1000.
        reminder.addProperty("reviewDate", System.currentTimeMillis() + 86_400_000L);
        api("POST", "/business/doctor/send/review/alert", reminder);

        Activity reminders = openFromTab(R.id.send_recheck_remind_view, ReviewRemindCorrelationActivity.class);
        assertTrue(shows(reminders, "复查提醒"));
        ViewPager pager = reminders.findViewById(R.id.order_view_pager);
        // Three pages, and the left title counts the one reminder just posted as 待提醒(1).
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("待提醒(1)", ((TextView) reminders.findViewById(R.id.left_radio_button)).getText().toString());
        assertNotNull("the reminder is listed", rowShowing(listOf(reminders, WatiReservedReviewRemindFragment.class), "复查患者"));

        shadowOf(reminders).clickMenuItem(R.id.commit);
        Intent next = shadowOf(reminders).getNextStartedActivity();
        assertEquals(SendRecheckActivity.class.getName(), next.getComponent().getClassName());
        // The default of true passed to getBooleanExtra makes this fail if the extra is missing,
        // so the form must be told explicitly that it is not for one chosen patient.
        assertEquals(false, next.getBooleanExtra("toSpecificPatient", true));
    }

    @Test
    public void reviewReminderPagesKeepTheirListsWhenTheScreenIsRecreated() throws Exception {
        AppTestSupport.loginSeededDoctor();
        // Opened on the middle page, so all three pages are made; then rotated.
        ActivityController<ReviewRemindCorrelationActivity> screen = Robolectric.buildActivity(ReviewRemindCorrelationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewRemindCorrelationActivity.class).putExtra("reqFlag", "1")).setup();
        settle(1500);
        // recreate() runs the same teardown and rebuild as a rotation, so the pages must come back
        // from the restored fragment manager with their views built.
        screen.recreate();
        settle(1500);
        // Exactly three fragments: recreation must neither drop a page nor add new ones beside the
        // restored ones.
        assertEquals(3, screen.get().getSupportFragmentManager().getFragments().size());
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // GoAppointmentReviewRemindFragment uses empty_view_2 as its empty view and the other
            // pages use empty_view. With no reminders sent, every page must show its own empty
            // view.
            int empty = f instanceof GoAppointmentReviewRemindFragment ? R.id.empty_view_2 : R.id.empty_view;
            assertEquals(f.getClass().getSimpleName() + " shows its empty list", View.VISIBLE, f.getView().findViewById(empty).getVisibility());
        }
    }
}
