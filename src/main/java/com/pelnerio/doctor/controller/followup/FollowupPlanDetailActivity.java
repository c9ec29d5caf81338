/*
 * Shows one patient's follow-up plan: the activity reads the patient from its launch intent, asks
 * the presenter to load the plan, and on success swaps in a FollowupPlanDetailFragment built from
 * that plan. Pull-to-refresh repeats the same load, and the success, error and hideLoading
 * callbacks each stop the refresh spinner. The fragment calls back through onFeedbackClick, while
 * the add-question button and the menu lead to a web page and the patient detail screen.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.FollowupPlanDetailPresenter;
import com.pelnerio.doctor.mvp.view.FollowupPlanView;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailItemInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.Locale;

public class FollowupPlanDetailActivity extends MvpBaseActivity implements FollowupPlanDetailFragment.OnFeedbackClickListener, FollowupPlanView {

    @BindView(R.id.add_question_button_layout)
    LinearLayout addQuestionLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    DoctorAccountManger accountManager;

    private PatientSimpleInfo patientSimpleInfo;
    /**
     * True hides the add-question button; it is false when the extra is absent, as with start().
     */
    private boolean pastDue;

    /**
     * The extra key must match the one onCreate reads, or patientSimpleInfo stays null and
     * initViews throws on getTrueName.
     */
    public static void start(Context context, PatientSimpleInfo patientSimpleInfo) {
        Intent intent = new Intent(context, FollowupPlanDetailActivity.class);
        intent.putExtra("patientSimpleInfo", patientSimpleInfo);
        context.startActivity(intent);
    }

    /**
     * Same launch as start() plus the past-due flag; passing true hides the add-question button.
     */
    public static void startPastDue(Context context, PatientSimpleInfo patientSimpleInfo, boolean spPastDue) {
        Intent intent = new Intent(context, FollowupPlanDetailActivity.class);
        intent.putExtra("patientSimpleInfo", patientSimpleInfo);
        intent.putExtra("arg_patient_sp_pastdue", spPastDue);
        context.startActivity(intent);
    }

    /**
     * Demo patients get a dialog instead of the question page. For real patients the doctor id
     * arrives through the observer and openQuestionShare builds the page from it; an error in that
     * stream is only printed.
     */
    @OnClick(R.id.add_question_button)
    public void onQuestionClick(final View view) {
        if (patientSimpleInfo.isDemo()) {
            CustomDialog.builder(this)
                    .setIconMessage("示例数据不能为患者填写问卷!")
                    .setRightButton("知道了", (dialog, which) -> dialog.dismiss())
                    .show();
            return;
        }

        accountManager.getUserIdObserver().subscribe(this::openQuestionShare, Throwable::printStackTrace);
    }

    /**
     * The page address carries both ids as decimal numbers, e.g. doctor 12 and patient 345 fill
     * the userId and patientId parameters with 12 and 345.
     */
    private void openQuestionShare(Long doctorId) {
        String url = String.format("https://h5.followup.example/public/html/followup/question_Q_share.html?userId=%1$d&patientId=%2$d",
                doctorId, patientSimpleInfo.getId());
        SimpleWebViewActivity.start(this, "", url);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followup_plan_detail);
        // Extras are read before initViews, which uses both the patient name and the pastDue flag.
        patientSimpleInfo = getIntent().getParcelableExtra("patientSimpleInfo");
        pastDue = getIntent().getBooleanExtra("arg_patient_sp_pastdue", false);
        initViews();
        requestPlanDetail();
    }

    private void initViews() {
        // Binding must come first, because setSupportActionBar and the lines below use the bound
        // fields, which are null until then.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        setTitle(patientSimpleInfo.getTrueName());
        if (pastDue) {
            addQuestionLayout.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::requestPlanDetail);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.followup_plan_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.patient_detail) {
            New_PatientDetailActivity.start(this, patientSimpleInfo);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showFollowupPlan(FollowupPlanDetailInfo planDetailInfo) {
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        // Each successful load replaces the previous fragment with a new one built from the latest
        // plan and patient.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, FollowupPlanDetailFragment.newInstance(planDetailInfo, patientSimpleInfo)).commit();
    }

    /**
     * Demo items open the demo page numbered by their index, e.g. index 2 selects the page named
     * demo2. Locale.ROOT keeps those digits ASCII whatever the device locale. Other items open the
     * URL the item carries.
     */
    @Override
    public void onFeedbackClick(FollowupPlanDetailItemInfo item) {
        String url;
        if (item.isDemo()) {
            url = String.format(Locale.ROOT, "https://h5.followup.example/public/html/more/questiondemo/demo%1$d.html", item.getDemoIndex());
        } else {
            url = item.getFeedbackUrl();
        }
        SimpleWebViewActivity.start(this, "查看反馈", url);
        Log.e("查看反馈 URL", url);
    }

    @Override
    public void showFollowupError(String error) {
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        ToastUtils.showToast(this, error);
    }

    /**
     * Hands the activity itself, as its FollowupPlanView, to the base class; getMvpView is
     * protected, so a subclass can supply another view.
     */
    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    protected FollowupPlanView getMvpView() {
        return this;
    }

    /**
     * The cast assumes the base class holds a FollowupPlanDetailPresenter; any other presenter
     * throws ClassCastException here.
     */
    final void requestPlanDetail() {
        ((FollowupPlanDetailPresenter) getPresenter()).loadFollowupPlanDetail(patientSimpleInfo);
    }

    /**
     * Only stops the refresh spinner, the same way showFollowupPlan and showFollowupError do.
     */
    @Override
    public void hideLoading() {
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
    }
}
