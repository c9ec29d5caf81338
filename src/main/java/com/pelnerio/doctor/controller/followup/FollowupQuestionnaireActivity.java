/*
 * Shows one patient's follow-up questionnaire results as a paged list and offers a button to send
 * the patient a questionnaire. The patient and a has-questionnaire flag come from the launching
 * intent; with the flag off only the empty view is shown. For a patient the demo repository
 * reports as invalid, cached demo results are shown and no network load is made; otherwise the
 * presenter loads page 0 and calls back showQuestionnaireResults or showQuestionnaireError. Those
 * callbacks append rows, advance pageIndex, store totalPage and clear loadingMore, which the
 * scroll listener and pull-to-refresh use to request the next page or restart at page 0.
 */
package com.pelnerio.doctor.controller.followup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.QuestionnaireResultPresenter;
import com.pelnerio.doctor.mvp.view.QuestionnaireResultView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.QuestionnaireResultSimpleInfo;
import com.pelnerio.doctor.ui.widget.EmptyView;
import com.pelnerio.doctor.utils.PickerDialogs;

import java.util.List;

import javax.inject.Inject;

public class FollowupQuestionnaireActivity extends MvpBaseActivity implements QuestionnaireResultView {

    @BindView(R.id.followup_questionnaire_recyclerview)
    RecyclerView questionnaireList;

    @BindView(R.id.write_question_layout)
    LinearLayout writeQuestionnaireLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.write_questionnaire_button)
    Button writeQuestionnaire;

    @BindView(R.id.empty_view)
    EmptyView emptyView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.refresh_swiperefreshlayout)
    SwipeRefreshLayout refreshLayout;

    @Inject
    DoctorAccountManger accountManager;

    /**
     * Read from the intent in onCreate; stays null when no patient extra is given, and then no
     * load or click action runs.
     */
    private PatientSimpleInfo patientInfo;
    private FollowupQuestionnaireAdapter adapter;
    private boolean hasQuestionnaire;
    /**
     * Index of the next page to request; advanced only by a successful result and reset to 0
     * whenever the list is cleared.
     */
    private int pageIndex = 0;
    /**
     * Last page count reported by the presenter; while it is still 0, only page 0 passes the
     * scroll check.
     */
    private int totalPage = 0;

    /**
     * Guards against requesting another page while one is pending; set before a request and
     * cleared by either result callback.
     */
    private boolean loadingMore = false;

    /**
     * Decides whether the patient is a demo patient and supplies the demo questionnaire results
     * shown for it.
     */
    @Inject
    DemoDataRepository cacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followup_questionnaire);
        patientInfo = getIntent().getParcelableExtra("patientSimpleInfo");
        hasQuestionnaire = getIntent().getBooleanExtra("isHasQuestionnaire", false);
        initView();

    }

    @Override
    protected void onResume() {
        // On each return to the screen, a real patient's list is emptied and reloaded from page 0,
        // so results changed elsewhere appear.
        if (patientInfo != null && !cacheManager.isInvalidPatient(patientInfo)) {
            if (adapter != null && adapter.getItems() != null) {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                // Reset together with the clear so the next appended page becomes page 0 of the
                // fresh list.
                this.pageIndex = 0;
            }
            ((QuestionnaireResultPresenter) getPresenter()).loadQuestionnaireResults(patientInfo.getId(), 0);
        }
        super.onResume();
    }

    /**
     * Must run after setContentView in onCreate, because binding looks up views in the inflated
     * layout.
     */
    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        questionnaireList.setHasFixedSize(true);
        questionnaireList.setLayoutManager(new LinearLayoutManager(FollowupQuestionnaireActivity.this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new FollowupQuestionnaireAdapter(FollowupQuestionnaireActivity.this);
        questionnaireList.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this::refreshData);

        questionnaireList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling down and the last row is visible, so upward scrolls at
                // the end never start a load.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1 && dy > 0) {
                    if (!loadingMore) {
                        // Set before the page check, so if no request is made it stays true and
                        // blocks further scroll loads until a result or error callback clears it.
                        loadingMore = true;
                        // Example: after page 0 arrives with totalPage 2, pageIndex is 1, so pages
                        // 1 and 2 may still be requested; once pageIndex reaches 3 scrolling
                        // requests nothing.
                        if (pageIndex <= totalPage && patientInfo != null) {
                            if (!cacheManager.isInvalidPatient(patientInfo)) {
                                ((QuestionnaireResultPresenter) getPresenter())
                                        .loadQuestionnaireResults(patientInfo.getId(), pageIndex);
                                // Pull-to-refresh is disabled while a page is loading and
                                // re-enabled by either callback, so a refresh cannot clear the
                                // list mid-append.
                                refreshLayout.setEnabled(false);
                            }
                        }
                    }
                }
            }
        });
        if (!hasQuestionnaire) {
            emptyView.setVisibility(View.VISIBLE);
            questionnaireList.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            if (patientInfo != null) {
                // Demo patients get the cached list, no refresh gesture and no write-questionnaire
                // area, since no server call is made for them.
                if (cacheManager.isInvalidPatient(patientInfo)) {
                    refreshLayout.setEnabled(false);
                    this.adapter.setItems(cacheManager.getQuestionnaireResults());
                    adapter.notifyDataSetChanged();
                    writeQuestionnaireLayout.setVisibility(View.GONE);
                } else {
                    ((QuestionnaireResultPresenter) getPresenter()).loadQuestionnaireResults(patientInfo.getId(), 0);
                }
            }
        }
    }

    final void refreshData() {
        // Invalid or missing patients end the refresh here, so the list keeps its items.
        if (cacheManager.isInvalidPatient(patientInfo) || patientInfo == null) {
            return;
        }
        ((QuestionnaireResultPresenter) getPresenter()).loadQuestionnaireResults(patientInfo.getId(), 0);
        if (adapter != null && adapter.getItems() != null) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
        }
        this.pageIndex = 0;
        // Blocks scroll-triggered loads until the page-0 reply arrives and clears the flag.
        loadingMore = true;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    protected QuestionnaireResultView getView() {
        return this;
    }

    /**
     * A null list skips the visibility switch, but addAll then receives null whenever the adapter
     * has an item list.
     */
    @Override
    public void showQuestionnaireResults(List<QuestionnaireResultSimpleInfo> questionnaireResults, int totalPage) {
        // The list becomes visible only once a non-empty page arrives; an empty page leaves the
        // current visibility unchanged.
        if (questionnaireResults != null && questionnaireResults.size() > 0) {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            questionnaireList.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            if (adapter.getItems() != null) {
                adapter.getItems().addAll(questionnaireResults);
            }
            this.adapter.notifyDataSetChanged();
        }
        // Incremented for every reply, so the next scroll request asks for the following page,
        // e.g. 0 becomes 1 after the first page.
        this.pageIndex++;
        this.totalPage = totalPage;
        loadingMore = false;
        refreshLayout.setEnabled(true);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showQuestionnaireError(String message) {
        loadingMore = false;
        refreshLayout.setEnabled(true);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Errors whose message contains the record-not-found text end the load without a toast;
        // all other messages are shown.
        if (!message.contains("对象或记录不存在")) {
            ToastUtils.showToast(this, message);
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.write_questionnaire_button)
    void onWriteQuestionnaireButtonClick() {
        // Doctors whose profile has not passed audit get the auth dialog instead of any
        // questionnaire action.
        if (accountManager.getUserInfo().getDoctorProfile().isAuditPass()) {
            if (patientInfo != null) {
                // Patients flagged as WeiXin patients get a share page built from the doctor's
                // user id and the patient id; other patients are sent to the invite screen.
                if (patientInfo.isWeiXinPatient()) {
                    SimpleWebViewActivity.start(this, "", String.format(
                            "https://h5.followup-app.example/public/html/followup/question_Q_share.html?userId=%1$d&patientId=%2$d",
                            accountManager.getUserId(),
                            patientInfo.getId()));
                } else {
                    InvitePatientActiveWeiXinOrCompleteInfoActivity.start(this, patientInfo, 3);
                }
            }
        } else {
            PickerDialogs.showAuthDialog(this);
        }
    }

    /**
     * Inner class so rows can reach the activity's resources and start web views with it as the
     * context.
     */
    public class FollowupQuestionnaireAdapter extends BaseListAdapter<QuestionnaireResultSimpleInfo, RecyclerView.ViewHolder> {
        public FollowupQuestionnaireAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewId) {
            return new ItemHolder(getInflater().inflate(R.layout.item_followup_questionnaire, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder istViewHolder, int position) {
            QuestionnaireResultSimpleInfo questionnaireResultSimpleInfo = getItem(position);
            ItemHolder itemHolder = (ItemHolder) istViewHolder;

            if (questionnaireResultSimpleInfo != null) {
                itemHolder.title.setText(questionnaireResultSimpleInfo.getTitle());
                // A creator role of 2 shows the creator's name through the formatted string, using
                // an empty name when it is null; any other role shows the uploaded-by-patient
                // text.
                if (questionnaireResultSimpleInfo.getCreatorRole() == 2) {
                    itemHolder.uploader.setText(FollowupQuestionnaireActivity.this.getResources().getString(R.string.questionnaire_uploader,
                            questionnaireResultSimpleInfo.getCreatorName() == null ? "" : questionnaireResultSimpleInfo.getCreatorName()));
                } else {
                    itemHolder.uploader.setText("由患者上传");
                }
                // The update time is shown as a date only, e.g. 2020-03-05, with no time of day.
                itemHolder.uploadDate.setText(DateUtils.format(questionnaireResultSimpleInfo.getUpdateTime(), "yyyy-MM-dd"));
                // The listener is reset on every bind so a recycled row opens the questionnaire
                // now bound to it.
                itemHolder.itemView.setOnClickListener(view -> openQuestionnaire(questionnaireResultSimpleInfo, view));
            }
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title_textview)
            TextView title;

            @BindView(R.id.uploader_textview)
            TextView uploader;

            @BindView(R.id.upload_date_textview)
            TextView uploadDate;

            public ItemHolder(View itemView) {
                super(itemView);
                // Binding in the constructor fills title, uploader and uploadDate once per
                // inflated row, before any bind call uses them.
                ButterKnife.bind(this, itemView);
            }
        }

        void openQuestionnaire(QuestionnaireResultSimpleInfo info, View view) {
            // Demo results open a demo page chosen by inserting the demo index into the URL; real
            // results open their own result URL.
            if (info.isDemo()) {
                String url = String.format("https://h5.followup-app.example/public/html/more/questiondemo/demo%1$d.html",
                        info.getDemoIndex());
                Log.e("url------", url);
                SimpleWebViewActivity.start(FollowupQuestionnaireActivity.this, "随访问卷", url);
            } else {
                SimpleWebViewActivity.start(FollowupQuestionnaireActivity.this, "随访问卷", info.getQuestionnaireResultUrl());
            }
        }
    }
}
