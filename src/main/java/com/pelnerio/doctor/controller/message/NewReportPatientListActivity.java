package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.ReportPatientListPresenter2;
import com.pelnerio.doctor.mvp.view.NewReportPatientView;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

/**
 * Screen listing patients with new reports. Pages come from ReportPatientListPresenter2, and the
 * per-patient push markers in PatientRepository decide which rows are highlighted.
 */
public class NewReportPatientListActivity extends MvpBaseActivity implements NewReportPatientView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.patient_list_recycler_view)
    RecyclerView mPatientListRecyclerView;

    PatientAdapter patientAdapter;

    /**
     * Rows read push markers from the repository while binding, and clicks and onDestroy delete them.
     */
    @Inject
    PatientRepository patientRepository;

    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewReportPatientListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks the fields up in the inflated
     * layout, and setSupportActionBar needs mToolbar already bound.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        patientAdapter = new PatientAdapter(this);
        mPatientListRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        mPatientListRecyclerView
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPatientListRecyclerView.setHasFixedSize(true);
        mPatientListRecyclerView.setAdapter(patientAdapter);
        //滚动监听
        mPatientListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Loads the older page once lastVisibleItem is within three of totalItemCount, for
                // example at 17 with 20 items. dy > 0 keeps upward scrolls from loading. Every
                // qualifying scroll event calls loadReports, so one fling can issue several calls.
                if ((lastVisibleItem >= totalItemCount - 3) && dy > 0) {
                    ((ReportPatientListPresenter2) getPresenter()).loadReports(RefreshDirection.Old);
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // Pull-to-refresh asks for newer reports, while scrolling asks for older ones.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadNewPatients);
    }

    final void loadNewPatients() {
        ((ReportPatientListPresenter2) getPresenter()).loadReports(RefreshDirection.New);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Hook that supplies the view handed to the MVP base through getMvpView.
     */
    protected NewReportPatientView getPatientView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getPatientView();
    }

    @Override
    public void showProgress() {
        durianLoading.setLoading(true, 0);
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
    }

    @Override
    public void hideProgress() {
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
        if (!mSwipeRefreshLayout.isRefreshing()) {
            durianLoading.setLoading(false, 0);
        }
    }

    @Override
    public void showMessage(String message) {
        durianLoading.setLoading(true, 0);
        ToastUtils.showToast(this, message);
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
    }

    @Override
    public void showPatients(List<NewReportPatientInfo> data) {
        patientAdapter.setItems(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_report_patient_list);
        // initViews comes before refresh so the adapter and views exist before any result is
        // delivered.
        initViews();
        ((ReportPatientListPresenter2) getPresenter()).refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //退出时清除掉所有新报告信息
        patientRepository.clearAllPushInfo();
    }

    /**
     * bindItem casts each item to PatientSimpleInfo, so the list passed to setItems must hold that
     * type or binding throws ClassCastException.
     */
    class PatientAdapter extends BaseListAdapter {

        public PatientAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ViewHolder) holder, position);
        }

        public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(getInflater().inflate(R.layout.item_new_report_patient, parent, false));
        }

        public void bindItem(ViewHolder holder, final int position) {
            final PatientSimpleInfo info = (PatientSimpleInfo) this.getItem(position);
            String iconImagePath = info.getUserPictureUrl();
            // Looked up on every bind, so a marker deleted by a click takes effect whenever this
            // row is bound again.
            boolean hasPushInfo = patientRepository.hasPushInfo(info.getUserId());

            // Exactly one WeChat icon shows: usable when the flag is 1, disabled otherwise.
            holder.wechatitemUsableImgV.setVisibility(info.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
            holder.wechatitemDisable_ImgV.setVisibility(info.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);
            // Sentinels match neither 1 nor 0, so an empty or null flag hides the icon. A
            // non-numeric string makes parseInt throw NumberFormatException.
            int outPatientFlag = -100;
            int inhospitalFlag = -101;
            if (!TextUtils.isEmpty(info.getOutPatientFlag())) {
                outPatientFlag = Integer.parseInt(info.getOutPatientFlag());
            }
            if (!TextUtils.isEmpty(info.getInhospitalState())) {
                inhospitalFlag = Integer.parseInt(info.getInhospitalState());
            }

            if (outPatientFlag == 1) {
                holder.outpatientimgV.setVisibility(View.VISIBLE);
            } else {
                holder.outpatientimgV.setVisibility(View.GONE);
            }
            if (inhospitalFlag == 0) {
                holder.inhospitalimgV.setVisibility(View.VISIBLE);
            } else {
                holder.inhospitalimgV.setVisibility(View.GONE);
            }
            // When both flags are set, only the in-hospital icon shows. This must follow the two
            // checks above, or they would show the outpatient icon again.
            if (outPatientFlag == 1&&inhospitalFlag == 0) {
                holder.outpatientimgV.setVisibility(View.GONE);
            }

            IsVipState isVipState = info.getIsVipState();
            // A null state throws NullPointerException here. A state without a case leaves isvipV
            // as the previously bound row set it, since holders are recycled.
            switch (isVipState) {
                case PastVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                    break;
                case normalVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                    break;
                case notVip:
                    holder.isvipV.setVisibility(View.GONE);
                    break;
                case trailPastVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                    break;
                case trailVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_trial);
                    break;
            }

            // Both colours are set explicitly because holders are reused: light blue for rows with
            // push info, white otherwise.
            holder.itemView.setBackgroundColor(hasPushInfo ? 0xFFF2FAFE : 0xFFFFFFFF);
            holder.deadMakeView.setVisibility(info.isAlive() ? View.GONE : View.VISIBLE);

            holder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(iconImagePath));
            holder.nameTextView.setText(info.getTrueName());
            // TextUtils.isEmpty also covers null, so a missing diagnosis shows the placeholder
            // text.
            holder.diagnoseTextView.setText(TextUtils.isEmpty(info.getSourceDiagnosis()) ? "暂无诊断" : info.getSourceDiagnosis());
            // getPatientSource() must not be null, or toString throws.
            holder.sourceTextView.setText(info.getPatientSource().toString());
            holder.timeTextView.setText(DateUtils.formatSmart(info.getAttentionTime()));

            holder.itemView.setOnClickListener(view -> onItemClick(info, position, view));
        }

        void onItemClick(PatientSimpleInfo info, int position, View view) {
            // The marker is deleted first, so any rebind of this row afterwards sees hasPushInfo
            // false and drops the highlight.
            patientRepository.deletePushInfo(info.getUserId());
            notifyItemChanged(position);

            New_PatientDetailActivity.start(NewReportPatientListActivity.this, info);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.icon_image_view)
            SimpleDraweeView iconImageView;
            @BindView(R.id.name_text_view)
            TextView nameTextView;
            @BindView(R.id.diagnose_text_view)
            TextView diagnoseTextView;
            @BindView(R.id.time_text_view)
            TextView timeTextView;
            @BindView(R.id.source_text_view)
            TextView sourceTextView;
            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;
            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            @BindView(R.id.dead_make_view)
            View deadMakeView;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
