/*
 * Shows the current account's MDT apply records in a pull-to-refresh list and routes taps to
 * report, detail, card or web pages. onCreate binds the views, sets up the list and then requests
 * the records through the presenter. The result comes back in onSuccess, which fills the adapter
 * or shows the empty view; onSuccess, onError and onFinish each stop the refresh spinner. The same
 * request is repeated on resume, on a swipe and whenever a ReloadEvent arrives. The inner adapter
 * turns each record's flow state and product source into a state label, button text and click
 * targets, and asks the read-state manager which rows get a red spot.
 */
package com.pelnerio.doctor.controller.mdt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.event.ReloadEvent;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type argument is the shape of the result that onSuccess receives.
 */
public class MdtApplyRecordActivity extends SimpleRestfulActivity<List<ProductSubscriptionSimpleInfo>> {
    public static void start(Activity context) {
        context.startActivity(new Intent(context, MdtApplyRecordActivity.class));
    }

    @BindView(R.id.mdt_apply_record_list)
    RecyclerView applyRecordList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Inject
    ApiService apiService;
    @Inject
    DoctorAccountManger accountManager;
    /**
     * Tracks order ids for rows marked with a red spot: bindItem checks an id with existsApply,
     * and openRecord removes it with deleteApply.
     */
    @Inject
    MdtApplyManager readStateManager;

    private ApplyRecordAdapter adapter;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    private void initView() {
        // Binding comes first because every following line uses a bound field.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        // A fixed size lets RecyclerView skip re-measuring the list view itself when its items
        // change.
        applyRecordList.setHasFixedSize(true);
        applyRecordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ApplyRecordAdapter(this);
        applyRecordList.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // A swipe runs reload, which sends the same request again; the spinner is turned off once
        // onSuccess, onError or onFinish runs.
        refreshLayout.setOnRefreshListener(this::reload);
    }

    /**
     * The response is delivered to onSuccess or onError below and is keyed on the account's
     * user id.
     */
    private void loadApplyRecords() {
        ((RestfulPresenter) getPresenter()).requestWithCallback(apiService.getProductApplyList(accountManager.getUserId(), 4), null);
    }

    @Override
    public void onSuccess(String tag, List<ProductSubscriptionSimpleInfo> resultData) {
        // The spinner is reset on every outcome, so a finished swipe does not leave it running.
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        // A null or empty list only shows the empty view; setItems is called only when there is at
        // least one record.
        if (resultData == null || resultData.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setItems(resultData);
        }
    }

    /**
     * The presenter's error message is shown to the user as a toast.
     */
    @Override
    public void onError(String message) {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onFinish() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    /**
     * Order matters: setContentView makes the ids available to initView, and initView creates the
     * adapter before loadApplyRecords can deliver results. onResume also loads, so the list is
     * requested again each time this screen comes back to the front, the first start included.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_apply_record);
        initView();
        loadApplyRecords();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        return true;
    }

    /**
     * Delivered on the main thread; any ReloadEvent triggers a full reload of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMdtApplyStatePush(ReloadEvent event) {
        loadApplyRecords();
    }

    /**
     * The customer service item opens the phone dialog and consumes the event; every other item
     * goes to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean  result= true;
        switch (item.getItemId()) {
            case R.id.customer_service:
                CallPhoneDialog.newBuilder(this).show();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadApplyRecords();
    }

    /**
     * Used as the swipe refresh listener through a method reference.
     */
    final void reload() {
        loadApplyRecords();
    }

    /**
     * Items come from BaseListAdapter and are cast to ProductSubscriptionSimpleInfo when a row is
     * bound.
     */
    class ApplyRecordAdapter extends BaseListAdapter {
        public ApplyRecordAdapter(Context context) {
            super(context);
        }

        public ApplyRecordItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new ApplyRecordItemHolder(getInflater().inflate(R.layout.item_mdt_apply_record, parent, false));
        }

        /**
         * Every view type gets the same row layout; viewType is passed through but not used.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindItem((ApplyRecordItemHolder) viewHolder, position);
        }

        /**
         * When getItem returns null, nothing in the row is set.
         */
        public void bindItem(ApplyRecordItemHolder holder, int position) {
            ProductSubscriptionSimpleInfo item = (ProductSubscriptionSimpleInfo) getItem(position);
            if (item != null) {
                holder.patientName.setText(item.getBuyerName());
                holder.applyProjectName.setText(item.getOrderTitle());
                holder.applyProjectTime.setText(DateUtils.formatDate(item.getCreateTime()));
                // For product source 2, flow states 4, 5 and 7 get fixed labels; any other state
                // or source falls back to the audit state name. For example, state 5 with source 1
                // shows getAuditStateName().
                if (item.getMdtFlowStateId() == 4 && item.getProductSource() == 2) {
                    holder.applyState.setText("病理会诊");
                } else if (item.getMdtFlowStateId() == 5 && item.getProductSource() == 2) {
                    holder.applyState.setText("临床会诊");
                } else if (item.getMdtFlowStateId() == 7 && item.getProductSource() == 2) {
                    holder.applyState.setText("会诊完成");
                } else {
                    holder.applyState.setText(item.getAuditStateName());
                }

                // The spacer separates rows, so it is dropped on the last one: with 3 items,
                // position 2 hides it and positions 0 and 1 show it.
                holder.bottomSpace.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);
                holder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(item.getUserPictureUrl()));
                // Records still held by the read-state manager get a red spot at the right of the
                // state label; the others get an arrow.
                if (readStateManager.existsApply(item.getOrderId())) {
                    Drawable drawable = ContextCompat.getDrawable(MdtApplyRecordActivity.this, R.drawable.red_spot_shape);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are first
                    // set to its minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.applyState.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(MdtApplyRecordActivity.this, R.drawable.icon_arrow_turn_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder.applyState.setCompoundDrawables(null, null, drawable, null);
                }
                // Visibility is decided in two steps: first by progress state 3, then forced
                // visible for source 2 with flow states 0 to 8, except 3. Example: source 2, state
                // 3, progress 1 leaves the button hidden.
                holder.openMdtReport.setVisibility(item.getProgressState() == 3 ? View.VISIBLE : View.GONE);
                if ((item.getMdtFlowStateId() ==0||item.getMdtFlowStateId() ==1||item.getMdtFlowStateId() ==2||
                        item.getMdtFlowStateId() == 4 || item.getMdtFlowStateId() == 5||item.getMdtFlowStateId() == 6||
                        item.getMdtFlowStateId() == 7||item.getMdtFlowStateId() == 8)&&item.getProductSource() == 2) {
                    holder.openMdtReport.setVisibility(View.VISIBLE);
                }
                // Button text is set only for source 2. State 1, state 7 and the other listed
                // states each get their own fixed text; other sources, and state 3, keep the text
                // already on the button.
                if (item.getProductSource() == 2) {
                    if (item.getMdtFlowStateId() == 1) {
                        holder.openMdtReport.setText("处理申请");
                    } else if (item.getMdtFlowStateId() == 0||item.getMdtFlowStateId() == 2||item.getMdtFlowStateId() ==4||
                            item.getMdtFlowStateId() == 5||item.getMdtFlowStateId()==6||item.getMdtFlowStateId() == 8) {
                        holder.openMdtReport.setText("查看详情");
                    } else if (item.getMdtFlowStateId() == 7) {
                        holder.openMdtReport.setText("阅取报告");
                    }

                }
                // The click target follows a similar split: sources other than 2 open the native
                // report page, source 2 with state 1 opens the card web page, and any other source
                // 2 record opens the web detail.
                if (item.getProductSource() != 2) {
                    holder.openMdtReport.setOnClickListener(v -> openReport(item, v));
                } else if (item.getMdtFlowStateId() == 1) {
                    holder.openMdtReport.setOnClickListener(v -> openCardPage(item, v));
                } else {
                    holder.openMdtReport.setOnClickListener(v -> openWebDetail(item, v));
                }

                // Tapping the row itself marks the record as read before opening it.
                holder.itemView.setOnClickListener(v -> openRecord(item, v));
            }
        }

        final void openReport(ProductSubscriptionSimpleInfo item, View view) {
            MdtReportDetailActivity.start(MdtApplyRecordActivity.this, item.getOrderId());
        }

        void openCardPage(ProductSubscriptionSimpleInfo item, View view) {
            // The format fills the platform, the record id, the doctor id and the user id in that
            // positional order, and the query adds a fixed upgrade=1.
            WebForCardActivity.start(MdtApplyRecordActivity.this,
                    String.format("https://h5.mdt-portal.example/mdt/html/create/sample_post.html?type=%1$s&id=%2$s&doctorId=%3$s&userId=%4$s&upgrade=1",
                            "android", item.getId(), accountManager.getDoctorId(), accountManager.getUserId()));
        }

        void openWebDetail(ProductSubscriptionSimpleInfo item, View view) {
            MdtWebDetailActivity.start(MdtApplyRecordActivity.this, item.getId());
        }

        /**
         * The order id is removed from the read-state manager first, so when this screen resumes
         * and reloads, the row shows the arrow instead of the red spot. Source 2 records open the
         * web detail by record id; the others open the native detail by order id.
         */
        void openRecord(ProductSubscriptionSimpleInfo item, View view) {
            readStateManager.deleteApply(item.getOrderId());
            if (item.getProductSource() != 2) {
                MdtApplyDetailActivity.start(MdtApplyRecordActivity.this, item.getOrderId());
            } else {
                MdtWebDetailActivity.start(MdtApplyRecordActivity.this, item.getId());
            }
        }

        /**
         * The fields are filled by ButterKnife.bind in the constructor, so they are set as soon as
         * the holder exists.
         */
        class ApplyRecordItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.mdt_patient_name)
            TextView patientName;
            @BindView(R.id.patient_header)
            SimpleDraweeView patientHeader;
            @BindView(R.id.mdt_apply_state)
            TextView applyState;
            @BindView(R.id.mdt_project_name)
            TextView applyProjectName;
            @BindView(R.id.mdt_apply_time)
            TextView applyProjectTime;
            @BindView(R.id.bottom_space)
            Space bottomSpace;
            @BindView(R.id.open_mdt_report)
            Button openMdtReport;


            public ApplyRecordItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }

    }
}
