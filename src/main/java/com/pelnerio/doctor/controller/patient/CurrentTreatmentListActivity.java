/*
 * Shows one patient's treatment records in a pull-to-refresh list, or demo records when the intent
 * gives no patient id. The id defaults to -1, and that value means demo mode. In demo mode the
 * list comes from DemoDataRepository and adding, loading and refreshing are skipped. For a real
 * patient, the TreatmentPresenter loads from the database first, then through loadTreatments on
 * every resume and pull. It answers through the TreatmentView methods, which update the adapter,
 * the refresh spinner and the progress dialog. Rows open the edit screen, and show the delete
 * icon, only for records made by the signed-in doctor. The fromTob flag hides the add action and
 * all delete icons.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.TreatmentPresenter;
import com.pelnerio.doctor.mvp.view.TreatmentView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.model.TreatmentInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

import javax.inject.Inject;

import android.support.v4.content.ContextCompat;

public class CurrentTreatmentListActivity extends MvpBaseActivity implements TreatmentView {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.treatment_list_recycler_view) RecyclerView treatmentListRecyclerView;
    private TreatmentAdapter adapter;
    /**
     * Holds -1 when the intent has no patientId extra; every branch below tests for that value to
     * choose demo mode.
     */
    private long patientId;
    /**
     * True only when startFromTob passes true; start never sets the extra, so it reads false.
     */
    private boolean fromTob;

    @Inject DemoDataRepository treatmentCache;
    @Inject DoctorAccountManger accountManager;
    @Inject LoadingDialog progressDialog;

    public static void start(Activity activity, long patientId) {
        Intent intent = new Intent(activity, CurrentTreatmentListActivity.class);
        intent.putExtra("patientId", patientId);
        activity.startActivity(intent);
    }

    public static void startFromTob(Activity activity, long patientId,boolean fromtob) {
        Intent intent = new Intent(activity, CurrentTreatmentListActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("fromTob",fromtob);
        activity.startActivity(intent);
    }


    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_treament_list);
        // -1 is both the default and the demo marker, so launching without start or startFromTob
        // gives the demo list.
        patientId = getIntent().getLongExtra("patientId", -1);
        fromTob = getIntent().getBooleanExtra("fromTob",false);
        initViews();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                if (patientId != -1) {
                    // Passes a null record and mode 0, while onEditClicked passes the row's record
                    // and mode 1.
                    EditCurrentTreatmentActivity.start(this, patientId, null, 0);
                } else{
                    // In demo mode only a notice appears; its button just closes the dialog and
                    // the activity stays open.
                    CustomDialog.builder(this).setIconMessage("示例数据不能进行添加操作")
                            .setRightButton("我知道了", CurrentTreatmentListActivity::dismissDialogAndClose)
                            .show();

                }
                break;
        }
        // Every item, add included, still reaches the base handler, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.patient_add_operate, menu);
        if (fromTob) {
            // Item 0 of the inflated patient_add_operate menu is hidden when fromTob is true,
            // while the menu is still shown.
            menu.getItem(0).setVisible(false);
        }
        return true;
    }

    /**
     * True only while a pull-to-refresh load is pending. hideProgress reads it to keep the spinner
     * turning, and showTreatments and updateTitle reset it.
     */
    private boolean refreshing;

    @Override protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, so records changed in the edit
        // screen show up; demo mode skips the load.
        if (patientId != -1) {
            ((TreatmentPresenter) getPresenter()).loadTreatments(patientId);
        }
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(() -> refreshTreatments());
        treatmentListRecyclerView.setHasFixedSize(false);
        treatmentListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        treatmentListRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        adapter = new TreatmentAdapter(this);
        treatmentListRecyclerView.setAdapter(adapter);
        // The demo list is set at once. A real patient's list starts from the database and is
        // replaced when the load started in onResume answers.
        if (patientId == -1) {
            adapter.setItems(treatmentCache.getTreatments());
        } else {
            ((TreatmentPresenter) getPresenter()).loadTreatmentsFromDb(patientId);
        }
    }

    @Override public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    final void refreshTreatments() {
        if (patientId != -1) {
            // Set before the load so that hideProgress, if called during it, keeps the spinner
            // visible.
            refreshing = true;
            ((TreatmentPresenter) getPresenter()).loadTreatments(patientId);
        } else{
            // Demo mode has nothing to load, so the spinner started by the pull gesture is turned
            // off straight away.
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        }
    }

    @Override public void showProgress() {
        progressDialog.show();
    }

    @Override public void hideProgress() {
        // Keeps the spinner on while a pull refresh is still pending and turns it off otherwise;
        // the progress dialog closes in both cases.
        SwipeRefreshHelper.postRefreshing(refreshLayout, refreshing);
        progressDialog.dismiss();
    }

    @Override public void showEmpty() {
        // An empty local result is not shown as empty: the dialog closes and a full load through
        // loadTreatments starts instead.
        progressDialog.dismiss();
        ((TreatmentPresenter) getPresenter()).loadTreatments(patientId);
    }

    @Override public void updateTreatments(List<TreatmentInfo> list) {
        adapter.setItems(list);
    }

    @Override public void showTreatments(List<TreatmentInfo> treatments) {
        // Marks any pull refresh as finished, so a later hideProgress turns the spinner off.
        refreshing = false;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        adapter.setItems(treatments);
    }

    @Override public void updateTitle(String title) {
        // The string only appears as a toast. Refresh state and the dialog are cleared as in
        // showTreatments, but the list keeps its current items.
        refreshing = false;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        progressDialog.dismiss();
        ToastUtils.showToast(this, title);
    }

    class TreatmentAdapter extends BaseListAdapter {
        public TreatmentAdapter(Context context) {
            super(context);
        }

        public TreatmentItemHolder createHolder(ViewGroup parent, int viewType) {
            return new TreatmentItemHolder(getInflater().inflate(R.layout.item_patient_current_treatment, parent, false));
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        void onEditClicked(TreatmentInfo info, View view) {
            // Taps on records made by another doctor do nothing, so only the creator can open the
            // edit screen.
            if (info.getCreatorId() == accountManager.getDoctorId())
                EditCurrentTreatmentActivity.start(
                        CurrentTreatmentListActivity.this,
                        patientId, info, 1);
        }

        void onDeleteClicked(TreatmentInfo info, View view) {
            confirmDelete(info);
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder(((TreatmentItemHolder) holder), position);
        }

        public void bindHolder(TreatmentItemHolder holder, int position) {
            // A null item skips all setup, leaving a recycled holder's previous text and listeners
            // in place.
            TreatmentInfo treatment = (TreatmentInfo) getItem(position);
            if (treatment != null) {
                holder.treatmentTime.setText(DateUtils.formatDate(treatment.getTreatmentBeginTime()));
                holder.treatmentWay.setText(treatment.getTreatmentTypeName());
                holder.treatmentProject.setText(treatment.getTreatmentName());
                // sourceFlag 0 shows an unknown source and 2 shows the creating doctor's name in
                // grey through Html.fromHtml. 1 shows the patient, and any other value shows the
                // inpatient record text.
                if (treatment.getSourceFlag() == 0) {
                    holder.source.setText("来自未知");
                } else if (treatment.getSourceFlag() == 2) {
                    holder.source.setText(Html.fromHtml("由<font color='#797B80'>" + treatment.getCreatorName() + "</font>医生添加"));
                } else {
                    holder.source.setText(treatment.getSourceFlag() == 1 ? "来自患者添加" : "来自住院病案");
                }
                holder.delete.setVisibility(treatment.getCreatorId() == accountManager.getDoctorId() ? View.VISIBLE : View.GONE);

                // Listeners are set on every bind because holders are reused across positions;
                // each lambda captures this row's record.
                holder.itemView.setOnClickListener(view -> onEditClicked(treatment, view));

                // This rule decides the final visibility. The icon shows only when fromTob is
                // false and the record's creator is the signed-in doctor; for example, fromTob
                // true hides it even on the doctor's own records.
                holder.delete.setVisibility(!fromTob && treatment.getCreatorId() == accountManager.getDoctorId() ? View.VISIBLE : View.GONE);
                // The listener is set even when the icon is gone, but a gone view takes no taps.
                holder.delete.setOnClickListener(view -> onDeleteClicked(treatment, view));
            }

        }

        class TreatmentItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.treatment_time_text_view) TextView treatmentTime;
            @BindView(R.id.treatment_way_text_view) TextView treatmentWay;
            @BindView(R.id.treatment_project_text_view) TextView treatmentProject;
            @BindView(R.id.source_text_view) TextView source;
            @BindView(R.id.delete_image_view) ImageView delete;

            public TreatmentItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sends patient id, current doctor id and record id to the presenter and closes the dialog
     * without waiting; the list is not changed here.
     */
    void deleteTreatment(TreatmentInfo treatment, DialogInterface dialog, int which) {
        ((TreatmentPresenter) getPresenter()).deleteTreatment(patientId, accountManager.getDoctorId(),
                treatment.getId());
        dialog.dismiss();
    }

    /**
     * The prompt names the record by its formatted begin time followed by its type name.
     */
    private void confirmDelete(final TreatmentInfo treatment) {
        CustomDialog.builder(this)
                .setIconMessage("确认删除？\"" + DateUtils.formatDate(treatment.getTreatmentBeginTime())
                        + treatment.getTreatmentTypeName() + "\"这条治疗记录吗？")
                .setLeftButton("取消", CurrentTreatmentListActivity::dismissDialog)
                .setRightButton("确定", (dialog, which) -> deleteTreatment(treatment, dialog, which))
                .show();
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    /**
     * Only dismisses the dialog; the activity stays open and the int argument is unused.
     */
    static void dismissDialogAndClose(DialogInterface dialog, int archiveId) {
        dialog.dismiss();
    }

    protected TreatmentView getTreatmentView() {
        return this;
    }

    /**
     * Returns this activity through getTreatmentView, which is protected and not final, so a
     * subclass can supply another TreatmentView.
     */
    @Override protected MvpView createPresenter() {
        return getTreatmentView();
    }
}
