/*
 * Tests the weekly clinic schedule opened from the Home tab: seven rows, one per weekday, each
 * slot edited in an editor started for a result. The editor picks its values in popup windows
 * holding a NumberPicker; pick opens a row's popup, selects a value by its position among the
 * shown strings and confirms it. The tests cover saving an edited Monday morning, the count
 * choices and the rules that reset the count, the count row after enabling a service, and the
 * loading dialog when the screen is left during a slow save.
 */
package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.home.outpatientsetting.OutpatientSettingActivity;
import com.pelnerio.doctor.controller.home.outpatientsetting.SetOutPatientContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.next;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.row;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.stub;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The outpatient schedule, one slot edited and the week saved; the slot's limits. */
@RunWith(RobolectricTestRunner.class)
public class OutpatientSettingTest {

    @Test
    public void mondayMorningIsEditedAndTheWeekSaved() throws Exception {
        OutpatientSettingActivity schedule = openSchedule();
        Activity editor = openMondayMorning(schedule);
        pick(editor, R.id.source_type_layout, "专家");
        pick(editor, R.id.count_layout, "8");
        // A commit finishes the editor and leaves the edited slot in its result intent.
        shadowOf(editor).clickMenuItem(R.id.commit);
        assertTrue(editor.isFinishing());
        // This takes the intent openMondayMorning only peeked at, then hands the editor's result
        // to the schedule by hand.
        Intent sent = shadowOf(schedule).getNextStartedActivityForResult().intent;
        shadowOf(schedule).receiveResult(sent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(text(row(list(schedule), 0), R.id.morning_textview).startsWith("专家"));

        // A commit on the schedule saves the week and finishes the screen once the save has been
        // answered.
        shadowOf(schedule).clickMenuItem(R.id.commit);
        settle(1500);
        assertTrue(schedule.isFinishing());
        // The saved week is read back; its first entry is Monday, clinicDay 1, and the field names
        // are spelled as the server spells them.
        JsonObject monday = stub("/business/doctor/clinic/schedule/get").getAsJsonObject()
                .getAsJsonArray("dataList").get(0).getAsJsonObject();
        assertEquals(1, monday.get("clinicDay").getAsInt());
        assertEquals("专家", monday.get("moningSchedule").getAsString());
        assertEquals(8, monday.get("moningLimit").getAsInt());
    }

    @Test
    public void slotLimitsRunFromOneToTwentyAndATypeChangeOrAClearedSlotGivesFive() throws Exception {
        Activity editor = openMondayMorning(openSchedule());
        editor.findViewById(R.id.count_layout).performClick();
        idle(100);
        NumberPicker counts = picker();
        // Twelve choices, 1 to 10 then 15 and 20; pick selects by position, so "15" is index 10.
        assertArrayEquals(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "15", "20"},
                counts.getDisplayedValues());
        // The popup is closed without confirming, so the next pick opens a fresh one.
        popup().dismiss();
        pick(editor, R.id.count_layout, "20");
        // Changing the type after choosing 20 resets the count to 5.
        pick(editor, R.id.source_type_layout, "普通");
        assertEquals("5", text(editor.getWindow().getDecorView(), R.id.count_textview));

        pick(editor, R.id.count_layout, "15");
        // Clearing the type empties the slot and, as the result below shows, resets the limit from
        // 15 to 5.
        pick(editor, R.id.source_type_layout, "清空");
        assertEquals("", text(editor.getWindow().getDecorView(), R.id.select_source_type_textview));
        shadowOf(editor).clickMenuItem(R.id.commit);
        com.pelnerio.doctor.restful.model.DoctorClinicScheduleInfo slot =
                shadowOf(editor).getResultIntent().getParcelableExtra("scheduleInfo");
        assertTrue(android.text.TextUtils.isEmpty(slot.getMorningSchedule()));
        assertEquals(5, slot.getMoningLimit());
    }

    @Test
    public void theCountRowShowsOnceThePlusNumberServiceIsOn() throws Exception {
        HomeFragment home = openHomeTab();
        home.getView().findViewById(R.id.service_setting_view).performClick();
        Activity services = next(home.getActivity());
        // Row 2 of the service list is the service whose switch makes the editor show its count
        // row.
        row(services.findViewById(R.id.service_setting_recyclerview), 2).findViewById(R.id.product_state_switchbutton).performClick();
        shadowOf(services).clickMenuItem(R.id.commit);
        settle(1500);
        home.getView().findViewById(R.id.outpatient_setting_view).performClick();
        Activity editor = openMondayMorning(next(home.getActivity()));
        assertEquals(android.view.View.VISIBLE, editor.findViewById(R.id.count_layout).getVisibility());
    }

    @Test
    public void leavingDuringASaveLeavesNoLoadingDialogOnReturn() throws Exception {
        OutpatientSettingActivity schedule = openSchedule();
        // The save is answered only after Home was pressed (a slow network).
        CountDownLatch answer = new CountDownLatch(1);
        AppTestSupport.server().route("POST", "/business/doctor/clinic/schedule/set", r -> {
            answer.await(5, TimeUnit.SECONDS);
            return null;
        });
        shadowOf(schedule).clickMenuItem(R.id.commit);
        // A single idle shows the loading dialog without waiting for the answer, which a settle
        // would do.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(texts(loading).contains("加载中") && loading.isShowing());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // These calls play a press of Home and a return: the answer is released while the screen
        // is stopped.
        instrumentation.callActivityOnPause(schedule);
        instrumentation.callActivityOnStop(schedule);
        answer.countDown();
        settle(1500);
        instrumentation.callActivityOnRestart(schedule);
        instrumentation.callActivityOnStart(schedule);
        instrumentation.callActivityOnResume(schedule);
        // After the return the loading dialog must no longer be showing.
        assertFalse(loading.isShowing());
    }

    private static OutpatientSettingActivity openSchedule() throws Exception {
        HomeFragment home = openHomeTab();
        home.getView().findViewById(R.id.outpatient_setting_view).performClick();
        Activity schedule = next(home.getActivity());
        assertTrue(schedule instanceof OutpatientSettingActivity);
        // Seven rows, one per day of the week.
        assertEquals(7, list(schedule).getAdapter().getItemCount());
        return (OutpatientSettingActivity) schedule;
    }

    private static Activity openMondayMorning(Activity schedule) throws Exception {
        row(list(schedule), 0).findViewById(R.id.morning_textview).performClick();
        // Peek rather than get, so the intent stays queued for the test that later takes it to
        // return the editor's result.
        Intent intent = shadowOf(schedule).peekNextStartedActivityForResult().intent;
        assertEquals(SetOutPatientContentActivity.class.getName(), intent.getComponent().getClassName());
        return launch(intent);
    }

    /** Opens the picker behind a row of the slot editor and confirms the given value. */
    private static void pick(Activity editor, int rowId, String value) {
        editor.findViewById(rowId).performClick();
        idle(100);
        NumberPicker picker = picker();
        // setValue takes an index, so the value's position among the displayed strings is used.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(value));
        // The confirm button applies the choice; the short idle lets the editor update its rows.
        popup().getContentView().findViewById(R.id.sure_textview).performClick();
        idle(100);
    }

    private static PopupWindow popup() {
        // The popup opened last, which is the one the row click just showed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static NumberPicker picker() {
        return popup().getContentView().findViewById(R.id.select_content_picker);
    }

    private static RecyclerView list(Activity schedule) {
        return schedule.findViewById(R.id.schedule_recyclerview);
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
