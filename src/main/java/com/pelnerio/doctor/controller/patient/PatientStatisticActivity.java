/*
 * Shows patient statistics as four tabbed pages under a header with the total patient count.
 * onCreate sets the layout, then initViews binds the views, so views exist before the header text,
 * pager and count load touch them. The tab layout takes its tabs from the pager adapter, whose
 * page titles and fragment classes are paired by index. The repository's count fills the number
 * view, and an event-bus handler toggles the load-error tip.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.patient.statistic.AgeSpreadFragment;
import com.pelnerio.doctor.controller.patient.statistic.DiseaseTypeFragment;
import com.pelnerio.doctor.controller.patient.statistic.GenderSpreadFragment;
import com.pelnerio.doctor.controller.patient.statistic.MapStatisticFragment;
import com.pelnerio.doctor.event.SelectionHolder;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.DBPatientNumberInfo;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.ui.widget.PatientNumberView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientStatisticActivity extends InjectActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.patient_number_view)
  PatientNumberView patientNumberView;

  @BindView(R.id.load_error_layout)
  TextView loadErrorTips;

  @BindView(R.id.demo_tips_text_view)
  TextView demoTips;

  @BindView(R.id.patient_statistic_tab_layout)
  TabLayout statisticTabLayout;

  @BindView(R.id.patient_statistic_view_pager)
  ViewPager statisticViewPager;

  @Inject
  DoctorAccountManger accountManager;

  @Inject
  PatientNumberRepository patientNumberLoader;

  private PatientStatisticPagerAdapter pagerAdapter;

  public static void start(Context context) {
    context.startActivity(new Intent(context, PatientStatisticActivity.class));
  }

  @Override
  protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_patient_statistic);
    initViews();
  }

  private void initViews() {
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    enableBackArrow();

    // A logged-in account sees a note that the distribution is not live and is updated daily at
    // 23:00. Otherwise the text says what follows is sample data.
    demoTips.setText(accountManager.isLogin() ? "患者分布情况为非实时统计,每日23点更新" : "以下为示例数据");
    pagerAdapter = new PatientStatisticPagerAdapter(getSupportFragmentManager(), this);
    statisticViewPager.setAdapter(pagerAdapter);
    // Called after setAdapter, so the tabs are built from the adapter's page titles.
    statisticTabLayout.setupWithViewPager(statisticViewPager);

    patientNumberView.setNeedShowNum(false);
    patientNumberLoader.load(new ResultCallback2<DBPatientNumberInfo>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onSuccess(DBPatientNumberInfo dbPatientNumberInfo) {
        // Only success updates the view. A failure leaves the number view showing whatever it
        // showed before.
        patientNumberView.setPatientNumber(dbPatientNumberInfo.getTotalPatientNum());
      }

      @Override
      public void onFailure(String msg) {

      }
    });
  }

  /**
   * Page i shows fragmentClasses[i] under titles[i], for example position 1 gives
   * MapStatisticFragment under the second title. getCount uses the titles length, so both arrays
   * must stay the same length and order, or getItem would index past fragmentClasses.
   */
  public class PatientStatisticPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private String[] titles = {"病种", "地域", "年龄", "性别"};
    private Context context;
    public Class[] fragmentClasses = {DiseaseTypeFragment.class, MapStatisticFragment.class,
        AgeSpreadFragment.class, GenderSpreadFragment.class};

    public PatientStatisticPagerAdapter(FragmentManager fm, Context context) {
      super(fm);
      this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
      // Fragment.instantiate builds the page by class name through its no-argument constructor.
      // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet.
      return Fragment.instantiate(context, fragmentClasses[position].getName());
    }

    @Override
    public int getCount() {
      return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRrfreshResultChange(SelectionHolder selectionHolder) {
    // The tip is hidden when the holder's flag is true and shown when it is false. It runs on the
    // main thread because it changes a view.
    loadErrorTips.setVisibility(selectionHolder.getFlag() ? View.GONE : View.VISIBLE);
  }
}
