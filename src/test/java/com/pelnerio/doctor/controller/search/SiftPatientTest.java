/*
 * Drives the patient tab's condition filter in a Robolectric-run app. openFilter goes from the
 * main screen to GeneralSiftPatientActivity, and each test starts there. The gender test and the
 * loading test add patients through SearchTestSupport, tap the female option and the toolbar's
 * next step, and then inspect the AddAfterShifToCustomGroupConfirmActivity that opens. The time
 * test opens CustomTimeActivity and sets years in its picker dialog. It expects a refusal while
 * the start year is after the end year, then a result intent with ordered dates, which it feeds
 * back to the filter screen's time button.
 */
package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.common.CustomTimeActivity;
import com.pelnerio.doctor.restful.model.Gender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.addPatient;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.rowTexts;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.setGender;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patient tab's advanced filter, its custom time range, and the confirm screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SiftPatientTest {

    /** The patient tab's condition filter, opened as the doctor does. */
    public static Activity openFilter() throws Exception {
        // Must run first: it yields the main screen that the tab click and openNext work on.
        MainActivityV2 main = mainScreen();
        main.findViewById(R.id.patient).performClick();
        // The 500 ms idle lets the patient tab's views come up before the condition entry is
        // clicked.
        idle(500);
        main.findViewById(R.id.search_by_condition_view).performClick();
        Activity sift = openNext(main);
        // The instanceof check fails the calling test early if the condition entry opened some
        // other screen.
        assertTrue(sift instanceof GeneralSiftPatientActivity);
        return sift;
    }

    @Test
    public void genderFilterOpensConfirmScreenWithTheHits() throws Exception {
        Activity sift = openFilter();
        long lin = addPatient("林芳", "13900002001");
        addPatient("周杰", "13900002002");
        // Only the first patient is set to female; the second keeps the gender addPatient gives
        // it, so the female filter is expected to drop it.
        setGender(lin, Gender.Female);

        sift.findViewById(R.id.female_radio).performClick();
        ((Toolbar) sift.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.next_step, 0);
        // The 1500 ms settle gives the filter's request time to answer and start the confirm
        // screen before openNext reads it.
        settle(1500);
        Activity confirm = openNext(sift);
        assertTrue(confirm.getClass().getName(), confirm instanceof AddAfterShifToCustomGroupConfirmActivity);
        List<String> names = rowTexts((RecyclerView) confirm.findViewById(R.id.select_patient_list), R.id.patient_name);
        // Containment is checked rather than list equality, so other rows in the list do not fail
        // the test; the names are printed on failure.
        assertTrue(names.toString(), names.contains("林芳") && !names.contains("周杰"));
    }

    @Test
    public void customTimeRangeMustNotStartAfterItsEnd() throws Exception {
        Activity sift = openFilter();
        sift.findViewById(R.id.custom_time_button).performClick();
        FragmentActivity time = (FragmentActivity) openNext(sift);
        assertTrue(time instanceof CustomTimeActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Years are taken relative to the current year, so the range stays valid whenever the test
        // runs; below, Y stands for this year.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);

        // The start row is set to Y+1 and the end row to Y, so the start is after the end.
        pick(time, dialog, "开始时间", thisYear + 1);
        pick(time, dialog, "结束时间", thisYear);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        // After the refusal the time screen stays open, so the range can still be corrected in the
        // same dialog.
        assertFalse(time.isFinishing());

        // Only the start moves, to Y-1; the end is still Y from before, so the range is now
        // ordered and the positive button finishes the screen.
        pick(time, dialog, "开始时间", thisYear - 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(time.isFinishing());
        Intent range = shadowOf(time).getResultIntent();
        Date start = (Date) range.getSerializableExtra("startTime");
        Date end = (Date) range.getSerializableExtra("endTime");
        assertTrue(start.before(end));

        // Hands the time screen's result intent back to the filter screen as RESULT_OK. The button
        // must then be selected, and its text must begin with "Y-1.".
        shadowOf(sift).receiveResult(time.getIntent(), Activity.RESULT_OK, range);
        TextView button = sift.findViewById(R.id.custom_time_button);
        assertTrue(button.isSelected());
        assertTrue(button.getText().toString(), button.getText().toString().startsWith((thisYear - 1) + "."));
    }

    @Test
    public void loadingDialogClosesOnceTheFilterHasAnswered() throws Exception {
        Activity sift = openFilter();
        setGender(addPatient("吴敏", "13900002003"), Gender.Female);

        sift.findViewById(R.id.female_radio).performClick();
        ((Toolbar) sift.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.next_step, 0);
        settle(1500);
        assertTrue(openNext(sift) instanceof AddAfterShifToCustomGroupConfirmActivity);
        // The value held in loadingDialog is a wrapper; its own dialog field holds the Android
        // Dialog, and both are read by reflection.
        Dialog loading = ReflectionHelpers.getField(ReflectionHelpers.getField(sift, "loadingDialog"), "dialog");
        assertFalse("the filter screen is not left blocked", loading.isShowing());
    }

    /** Taps a time row of the custom-time dialog, scrolls the year picker to the year and confirms the picker. */
    private static void pick(FragmentActivity time, AlertDialog dialog, String row, int year) {
        viewWithText(dialog.getWindow().getDecorView(), row).performClick();
        idle(100);
        // The row click opens the picker as a fragment under the tag DateTimePickerDialog, so it
        // is looked up by that tag rather than through the AlertDialog.
        DialogFragment picker = (DialogFragment) time.getSupportFragmentManager().findFragmentByTag("DateTimePickerDialog");
        NumberPicker years = picker.getView().findViewById(R.id.year_selector_numberpicker);
        // NumberPicker.setValueInternal with true sets the value and notifies the change listener,
        // as a scroll would; the public setValue passes false and would leave the listener silent.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, years, "setValueInternal",
                ClassParameter.from(int.class, year), ClassParameter.from(boolean.class, true));
        // The picker's own confirm must be tapped before its year reaches the time row.
        picker.getView().findViewById(R.id.sure_text_view).performClick();
        idle(100);
    }
}
