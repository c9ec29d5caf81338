/*
 * Contains two tests on the follow-up tab. The first adds three patients, two with diagnoses and
 * results (one stable, one death), and opens the tab. It then compares each statistics fragment
 * with what the API returns for the same doctor: the total, the stable and death counts, the death
 * rate, and the survival curve. The second feeds a daily pass-through push through the push
 * receiver and processor service, and checks the stored row and the red dot. It then opens the
 * daily page and checks that both are cleared. openFollowupTab is shared with
 * ApplyFollowupReportTest.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.followup.statistic.FourCategoryFragment;
import com.pelnerio.doctor.controller.followup.statistic.GeneralResultFragment;
import com.pelnerio.doctor.controller.followup.statistic.SurviveStatisticFragment;
import com.pelnerio.doctor.push.PushMessageProcessorService;
import com.pelnerio.doctor.push.XiaoMiPushMessageReceiver;
import com.pelnerio.doctor.push.bean.NewFollowupDailyPushInfo;
import com.pelnerio.doctor.restful.model.FollowupResultSpreadInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSpreadInfo;
import com.pelnerio.doctor.restful.model.PatientSpreadParam;
import com.pelnerio.doctor.restful.model.PatientSurvivalRateParam;
import com.pelnerio.doctor.restful.model.SurvivalRateInfo;
import com.pelnerio.doctor.restful.model.UserRole;
import com.pelnerio.doctor.ui.widget.RoundProgressBar;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.api;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.diagnose;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.doctorId;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.find;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.followupResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Follow-up tab's statistics page and the daily page's red dot. */
@RunWith(RobolectricTestRunner.class)
public class FollowupStatisticsTest {

    @Test
    public void statisticsPageShowsResultsCategoriesAndSurvivalCurve() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo stable = addPatient("统计甲");
        diagnose(stable, "肺癌", 14);
        followupResult(stable, 1);
        PatientSimpleInfo died = addPatient("统计乙");
        diagnose(died, "肺癌", 7);
        followupResult(died, 4);
        // This patient has no diagnosis or result; it only adds to the total, which is checked as
        // at least 3.
        addPatient("统计丙");

        FragmentActivity main = openFollowupTab();

        // Expected figures are read back from the API instead of being fixed numbers, so the
        // checks hold whatever else is stored for this doctor; that is why the counts are tested
        // with >=.
        PatientSpreadInfo spread = spreadOnServer();
        int total = spread.getGeneralFollowupResult().getTotalPatients();
        FollowupResultSpreadInfo effective = spread.getEffectiveFollowupResultInfo();
        assertTrue(total >= 3 && effective.getStableNum() >= 1 && effective.getDeathNum() >= 1);

        View general = find(main, GeneralResultFragment.class).getView();
        assertEquals("患者共" + total + "例", ((TextView) general.findViewById(R.id.total_num_text)).getText().toString());
        assertEquals(View.VISIBLE, general.findViewById(R.id.sign_in_view).getVisibility());

        View four = find(main, FourCategoryFragment.class).getView();
        assertEquals(View.VISIBLE, four.findViewById(R.id.content_layout).getVisibility());
        assertEquals(effective.getStableNum() + "人", ((TextView) four.findViewById(R.id.stable_text)).getText().toString());
        assertEquals(effective.getDeathNum() + "人", ((TextView) four.findViewById(R.id.death_text)).getText().toString());
        // The progress must be the rate times 100, truncated by the int cast. For example, a rate
        // of "0.25" must give 25 and "0.29" gives 28, because 0.29f × 100 is just under 29.
        assertEquals((int) (100 * Float.parseFloat(effective.getDeathRate())),
                ((RoundProgressBar) four.findViewById(R.id.death_circle)).getProgress());

        LineData chart = ((LineChart) find(main, SurviveStatisticFragment.class).getView()
                .findViewById(R.id.line_chart_view)).getData();
        // Data set 0 is the doctor's own curve and data set 1 the platform average, as their
        // labels show.
        assertEquals("我的曲线", chart.getDataSets().get(0).getLabel());
        assertEquals("平台均线", chart.getDataSets().get(1).getLabel());
        List<Entry> mine = chart.getDataSets().get(0).getEntries();
        List<SurvivalRateInfo> rates = survivalOnServer();
        // The own curve starts with an extra point at 100 before the server's rates. It therefore
        // has one more entry than the rate list, and entry i+1 must equal rate i.
        assertEquals(100f, mine.get(0).getVal(), 0.01);
        assertEquals(rates.size() + 1, mine.size());
        for (int i = 0; i < rates.size(); i++) {
            assertEquals(Float.parseFloat(rates.get(i).getSurvivalRate()), mine.get(i + 1).getVal(), 0.01);
        }
    }

    @Test
    public void dailyPushShowsTheRedDotUntilTheDailyPageIsOpened() throws Exception {
        loginSeededDoctor();
        FragmentActivity main = openFollowupTab();
        View redDot = main.findViewById(R.id.red_dot_imageview);

        // Empties the started-service queue so the next service read is the one this push starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        MiPushMessage message = new MiPushMessage();
        message.setPassThrough(true);
        // The content is JSON whose eventInfo is itself a JSON string, hence the escaped quotes
        // inside it; it carries this doctor's id and the current time as dailyDate.
        message.setContent("{\"eventType\":9,\"eventTip\":\"随访日报\",\"eventInfo\":\"{\\\"doctorId\\\":"
                + doctorId() + ",\\\"dailyDate\\\":" + System.currentTimeMillis() + "}\"}");
        new XiaoMiPushMessageReceiver().onReceivePassThroughMessage(RuntimeEnvironment.getApplication(), message);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PushMessageProcessorService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records the service intent, so the processor is built and started by
        // hand, as with the banner service.
        Robolectric.buildIntentService(PushMessageProcessorService.class, service).create().startCommand(0, 1);
        settle(1500);

        // The push leaves exactly one stored row, and the red dot is visible with it.
        assertEquals(1, SQLite.selectCountOf().from(NewFollowupDailyPushInfo.class).count());
        assertEquals(View.VISIBLE, redDot.getVisibility());

        // The right radio button opens the daily page, after which the dot must be gone and no
        // rows remain.
        main.findViewById(R.id.right_radio_button).performClick();
        settle(500);
        assertEquals(View.GONE, redDot.getVisibility());
        assertEquals(0, SQLite.selectCountOf().from(NewFollowupDailyPushInfo.class).count());
    }

    /**
     * Launches the main activity, taps the follow-up tab and waits, then confirms FollowupFragment
     * is attached. Because find searches nested child fragments, callers can reach the statistic
     * fragments inside the tab through the returned activity.
     */
    static FragmentActivity openFollowupTab() throws Exception {
        FragmentActivity main = (FragmentActivity) launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class));
        settle(300);
        main.findViewById(R.id.followup).performClick();
        settle(2000);
        assertNotNull(find(main, FollowupFragment.class));
        return main;
    }

    /**
     * Asks the API for the same spread statistics the page shows, for the logged-in doctor as a
     * doctor role, and blocks until the first response arrives.
     */
    private static PatientSpreadInfo spreadOnServer() {
        PatientSpreadParam param = new PatientSpreadParam();
        param.setUserId(doctorId());
        param.setUserRole(UserRole.Doctor);
        param.setStatisticType(new String[]{"ISFOLLOWUP", "FOLLOWUPRESULT"});
        return api().getPatientSpreadInfo(param).toBlocking().first().getResult();
    }

    private static List<SurvivalRateInfo> survivalOnServer() {
        PatientSurvivalRateParam param = new PatientSurvivalRateParam();
        param.setUserId(doctorId());
        param.setUserRole(UserRole.Doctor);
        // Uses the rate list of the first result entry only; it is the list compared with data set
        // 0 of the chart.
        return api().getSurvivalRatesStatistics(param).toBlocking().first().getResult().get(0).getSurvivalRateInfoList();
    }
}
