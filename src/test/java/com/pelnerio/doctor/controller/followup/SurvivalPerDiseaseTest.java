/*
 * Exercises the per-disease survival charts opened from the follow-up statistics fragment, and the
 * disease picker that filters them. The first test diagnoses two new patients, opens the detail
 * screen, starts the picker from its toolbar, keeps one disease and hands the picker's result back
 * to the detail screen by hand, then checks the single remaining chart. The second test adds
 * eleven diseases and checks that the picker refuses an eleven-disease selection with a toast and
 * accepts ten. Both screens are driven through menuItem, which fires the toolbar item with id
 * customer_service that each screen uses as its action.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.followup.statistic.DiseasesDetailActivity;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragment;
import com.pelnerio.doctor.controller.followup.statistic.SelectDiseaseActivity;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.diagnose;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Survival rate per disease from the statistics page, and choosing the diseases (max 10). */
@RunWith(RobolectricTestRunner.class)
public class SurvivalPerDiseaseTest {

    @Test
    public void chartPerDiseaseAndChoosingOneDisease() throws Exception {
        loginSeededDoctor();
        // The third argument is how long ago the diagnosis was, in months; the chart check at the
        // end relies on this patient's 10.
        diagnose(addPatient("病种甲"), "乳腺癌", 13);
        diagnose(addPatient("病种乙"), "胃癌", 10);

        FragmentActivity main = FollowupStatisticsTest.openFollowupTab();
        // The click only records the started intent, so the test reads it from the shadow and
        // launches the screen itself.
        find(main, FollowupStatisticFragment.class).getView().findViewById(R.id.add_patient_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DiseasesDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = launch(next);
        // The wait lets the charts load; getItemCount is read only afterwards.
        settle(1500);
        RecyclerView charts = detail.findViewById(R.id.recycler_view);
        int diseases = charts.getAdapter().getItemCount();
        // At least two rather than exactly two, since other diagnosed patients may also give
        // diseases.
        assertTrue(diseases >= 2);

        menuItem(detail);
        // The picker is started for a result, so its request intent is kept for the receiveResult
        // call below.
        Intent select = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(SelectDiseaseActivity.class.getName(), select.getComponent().getClassName());
        Activity selectScreen = launch(select);
        settle(1000);
        ViewGroup tags = selectScreen.findViewById(R.id.diseases_layout);
        // The picker shows one tag per charted disease.
        assertEquals(diseases, tags.getChildCount());
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = (TextView) tags.getChildAt(i);
            assertTrue("the first visit shows every disease chosen", tag.isSelected());
            // A tap toggles a tag, so tapping every tag but one leaves exactly one chosen, which
            // the size check below expects.
            if (!"胃癌".equals(tag.getText().toString())) {
                tag.performClick();
            }
        }
        menuItem(selectScreen);
        // A valid choice finishes the picker and sets its result intent.
        assertTrue(selectScreen.isFinishing());
        Intent result = shadowOf(selectScreen).getResultIntent();
        assertEquals(1, result.getIntegerArrayListExtra("selectedDiseases").size());

        // Robolectric does not route the result by itself, so it is delivered here as if the
        // picker had returned RESULT_OK.
        shadowOf(detail).receiveResult(select, Activity.RESULT_OK, result);
        settle(1500);
        assertEquals(1, charts.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView has no child views and getChildAt(0)
        // would be null.
        charts.measure(0, 0);
        charts.layout(0, 0, 1080, 4000);
        assertEquals("胃癌", ((TextView) charts.getChildAt(0).findViewById(R.id.introductions_view)).getText().toString());
        // Diagnosed 10 months ago and living: the curves end at month 9 instead of dropping to 0 %.
        LineChart chart = charts.getChildAt(0).findViewById(R.id.line_chart_view);
        // Every entry of every data set must be exactly 100, so no curve drops at any point.
        assertTrue(chart.getData().getDataSets().stream().allMatch(set -> set.getEntries().stream().allMatch(e -> e.getVal() == 100f)));
    }

    @Test
    public void noMoreThanTenDiseasesCanBeChosen() throws Exception {
        loginSeededDoctor();
        // Eleven distinct diseases, one more than the picker allows, so the picker has at least
        // eleven tags.
        for (int i = 1; i <= 11; i++) {
            PatientSimpleInfo p = addPatient("多病种" + i);
            diagnose(p, "罕见病" + i + "型", 6);
        }
        // The picker is opened directly here, without the detail screen, so there is no caller
        // waiting for its result.
        Activity selectScreen = launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectDiseaseActivity.class));
        settle(1000);
        ViewGroup tags = selectScreen.findViewById(R.id.diseases_layout);
        assertTrue(tags.getChildCount() >= 11);
        // The test expects these eleven toggles to leave more than ten diseases chosen.
        for (int i = 0; i < 11; i++) {
            tags.getChildAt(i).performClick();
        }
        menuItem(selectScreen);
        // The refusal is a toast; the picker stays open, so the selection can still be changed.
        assertEquals("最多选择10个病种", ShadowToast.getTextOfLatestToast());
        assertFalse(selectScreen.isFinishing());

        // Toggling the eleventh tag again brings the choice to ten, which is accepted.
        tags.getChildAt(10).performClick();
        menuItem(selectScreen);
        assertTrue(selectScreen.isFinishing());
        assertEquals(10, shadowOf(selectScreen).getResultIntent().getIntegerArrayListExtra("selectedDiseases").size());
    }

    /** Taps the screen's one toolbar menu item (the customer-service item retitled by the screen). */
    private static void menuItem(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The short wait lets pending main-thread work run before the toolbar's menu is read.
        settle0();
        // performIdentifierAction returns false if no item with that id exists or nothing handled
        // it, so the assertion catches a missing menu.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.customer_service, 0));
    }

    private static void settle0() {
        try {
            // settle throws the checked InterruptedException; it is wrapped in an AssertionError
            // so menuItem needs no throws clause.
            settle(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
