/*
 * Shows one patient's diagnoses of a single kind in a pull-to-refresh list and lets the signed-in
 * doctor add, edit or delete entries. start passes the patient, a page-source kind and an optional
 * flag through the Intent. onCreate reads them, and initViews binds views, builds the adapter and,
 * for demo patients, fills the list from the injected demo repository. For real patients, onResume
 * and pull-to-refresh ask the presenter for the list, and the DiagnosisView methods here stop the
 * spinner and hand the items to the adapter. The adapter picks a row layout per item type and
 * wires edit and delete only on the doctor's own entries.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelnerio.doctor.mvp.presenter.DiagnosisPresenter;
import com.pelnerio.doctor.mvp.view.DiagnosisView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

import javax.inject.Inject;

public class DiagnosisDetailListActivity extends MvpBaseActivity implements DiagnosisView {

    @Inject
    DemoDataRepository demoDataProvider;
    @Inject
    DoctorAccountManger doctorAccountManager;
    @Inject
    LoadingDialog progressDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.diagnosis_detail_recycler_view)
    RecyclerView diagnosisDetailListRecyclerView;
    private DiagnosisDetailAdapter adapter;
    private PatientSimpleInfo patientInfo;
    private int pageSource;//页面来源：1 主要诊断，2 其他诊断，9 病理诊断，-1 未指定
    /**
     * When true, the first menu item and the delete icon on the doctor's own rows are hidden, but
     * tapping an own row to edit it still works.
     */
    private boolean fromTob = false;

    /**
     * Leaves fromTob out of the Intent, so onCreate falls back to false.
     */
    public static void start(Activity activity, PatientSimpleInfo patientInfo, int pageSource) {
        Intent intent = new Intent(activity, DiagnosisDetailListActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("pageSource", pageSource);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, PatientSimpleInfo patientInfo, int pageSource, boolean fromTob) {
        Intent intent = new Intent(activity, DiagnosisDetailListActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("pageSource", pageSource);
        intent.putExtra("fromTob", fromTob);
        activity.startActivity(intent);
    }

    /**
     * Deletion goes through a two-button confirmation; only the right button reaches
     * deleteDiagnosis, and the left one just closes the dialog.
     */
    private void confirmDelete(final DiagnosisInfo diagnosisInfo) {
        CustomDialog.builder(this)
                .setIconMessage("确认删除吗？")
                .setLeftButton("取消", DiagnosisDetailListActivity::dismissDialog)
                .setRightButton("确定", (dialog, which) -> deleteDiagnosis(diagnosisInfo, dialog, which))
                .show();
    }

    /**
     * Sends the creator id and diagnosis id to the presenter, then closes the dialog. The adapter
     * is not touched here, so the row stays until new items reach showDiagnoses.
     */
    void deleteDiagnosis(DiagnosisInfo diagnosisInfo, DialogInterface dialog, int which) {
        ((DiagnosisPresenter) getPresenter()).deletePatientDiagnosis(diagnosisInfo.getCreatorId(), diagnosisInfo.getId());
        dialog.dismiss();
    }

    static void dismissDialog(DialogInterface dialog, int which) {  dialog.dismiss();}

    static void dismissDialogQuietly(DialogInterface dialog, int which) {  dialog.dismiss(); }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Any message ends the pending load: the flag, the refresh spinner and the loading dialog
        // are all reset before the toast.
        loading = false;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        progressDialog.dismiss();
        ToastUtils.showToast(this, message);
    }

    /**
     * True only between a swipe-triggered request in reloadDiagnoses and the next showDiagnoses or
     * showMessage. hideProgress passes it to the spinner, so the spinner stays up while that
     * request is still open.
     */
    private boolean loading;

    @Override
    public void showDiagnoses(List<DiagnosisInfo> diagnosisInfoList) {
        // Clearing the flag first keeps a later hideProgress from turning the spinner back on.
        loading = false;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        adapter.setItems(diagnosisInfoList);
    }

    protected DiagnosisView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void hideProgress() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diagnosis_detail_list);
        this.patientInfo = getIntent().getParcelableExtra("patientInfo");
        // -1 marks a missing pageSource. reloadDiagnoses then skips loading, while the demo setup
        // treats it like pathology.
        this.pageSource = getIntent().getIntExtra("pageSource", -1);
        this.fromTob = getIntent().getBooleanExtra("fromTob", false);

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.patient_add_operate, menu);
        // The first menu item is hidden for main diagnoses (pageSource 1) and when the screen was
        // opened with fromTob.
        if (pageSource == 1 || fromTob) {
            menu.getItem(0).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add: {
                // Demo patients get an explanatory dialog instead of the edit screen. Real
                // patients open it with a null diagnosis, unlike a row tap in the adapter, which
                // passes the tapped entry.
                if (patientInfo.isDemo()) {
                         CustomDialog.builder(this)
                                .setIconMessage("示例数据不能进行添加操作")
                                 .setRightButton("我知道了", DiagnosisDetailListActivity::dismissDialogQuietly)
                                .show();
                } else {
                    EditPatientDiagnosisActivity.start(this, pageSource, null, patientInfo);
                }
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        // Binding must come before any use of toolbar, refreshLayout or the recycler view below,
        // since those fields stay null until then.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        enableBackArrow();
        // Only 2 and 9 set a title; any other pageSource (1, main) keeps the manifest label 主要诊断.
        if (pageSource == 2) {
            setTitle("其他诊断");
        } else if (pageSource == 9) {
            setTitle("病理诊断");
        }

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // A swipe calls reloadDiagnoses, which either starts a load or stops the spinner at once.
        refreshLayout.setOnRefreshListener(this::reloadDiagnoses);

        diagnosisDetailListRecyclerView.setHasFixedSize(false);
        diagnosisDetailListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        diagnosisDetailListRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));

        // The adapter must exist before the demo branch below and before any showDiagnoses call,
        // since both hand items to it.
        adapter = new DiagnosisDetailAdapter(this);
        diagnosisDetailListRecyclerView.setAdapter(adapter);

        // onResume and reloadDiagnoses skip demo patients, so their list comes from the repository
        // only here. pageSource 1 and 2 pick main and other diagnoses; every other value, -1
        // included, picks pathology.
        if (patientInfo != null && patientInfo.isDemo()) {
            if (pageSource == 1) {
                adapter.setItems(demoDataProvider.getMainDiagnoses());
            } else if (pageSource == 2) {
                adapter.setItems(demoDataProvider.getOtherDiagnoses());
            } else {
                adapter.setItems(demoDataProvider.getPathologyDiagnoses());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on each resume, not only in onCreate, refreshes the list after returning from
        // the edit screen opened by the add action or a row tap.
        if (patientInfo != null && !patientInfo.isDemo()) {
            ((DiagnosisPresenter) getPresenter()).loadDiagnosisList(patientInfo.getId(), pageSource);
        }
    }

    /**
     * Serves pull-to-refresh. With a real patient and a known pageSource it sets loading and asks
     * the presenter; for a demo patient or pageSource -1 there is nothing to fetch, so it just
     * stops the spinner.
     */
    final void reloadDiagnoses() {
        //判空，防止发生异常
        if (patientInfo != null) {
            if (pageSource != -1 && !patientInfo.isDemo()) {
                loading = true;
                ((DiagnosisPresenter) getPresenter()).loadDiagnosisList(patientInfo.getId(), pageSource);
            } else {
                SwipeRefreshHelper.postRefreshing(refreshLayout, false);
            }
        }
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void showEmpty() {
        progressDialog.dismiss();
        ((DiagnosisPresenter) getPresenter()).loadDiagnosisList(patientInfo.getId(), pageSource);
    }

    /**
     * Rows come from BaseListAdapter's item list. getItemViewType turns each item's diagnosis type
     * id into a holder class, and onBindViewHolder fills the holder according to that class and
     * the activity's pageSource and fromTob.
     */
    class DiagnosisDetailAdapter extends BaseListAdapter<DiagnosisInfo, RecyclerView.ViewHolder> {

        public DiagnosisDetailAdapter(Context context) {
            super(context);
        }

        void editDiagnosis(DiagnosisInfo diagnosisInfo, View view) {
            EditPatientDiagnosisActivity.start(DiagnosisDetailListActivity.this, pageSource, diagnosisInfo, patientInfo);
        }

        void deleteDiagnosis(DiagnosisInfo diagnosisInfo, View view) {
            confirmDelete(diagnosisInfo);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final DiagnosisInfo diagnosisInfo = getItem(position);

            // The branch follows the holder class chosen in onCreateViewHolder: an item with type
            // id 1 reaches the main branch, and every other type id reaches the other or pathology
            // branch.
            if (holder instanceof MainDiagnosisItemHolder) {
                final MainDiagnosisItemHolder itemHolder = (MainDiagnosisItemHolder) holder;
                if (diagnosisInfo != null) {
                    itemHolder.mainDiagnosisContent.setText(diagnosisInfo.getDiagnosis());
                    itemHolder.confirmData.setText(DateUtils.formatDateTime(diagnosisInfo.getVisitTime()));
                    itemHolder.tumorStage.setText(diagnosisInfo.getDiagnosisPeriodization());
                    // sourceFlag picks the provenance text: 0 gives unknown; 2 gives the creating
                    // doctor's name inside a font colour tag through Html.fromHtml; 1 gives
                    // patient-added; any other value, say 3, takes the ternary's else arm and
                    // shows the inpatient-record text.
                    if (diagnosisInfo.getSourceFlag() == 0) {
                        itemHolder.source.setText("来自未知");
                    } else if (diagnosisInfo.getSourceFlag() == 2){
                        itemHolder.source.setText(Html.fromHtml("由<font color='#797B80'>" + diagnosisInfo.getCreatorName() + "</font>" + "医生添加"));
                    }else {
                        itemHolder.source.setText(diagnosisInfo.getSourceFlag() == 1 ? "来自患者添加" : "来自住院病案");
                    }
                }
            } else {
                final OtherDiagnosisItemHolder itemHolder = (OtherDiagnosisItemHolder) holder;
                if (diagnosisInfo != null) {
                    // pageSource 2 shows only the other-diagnosis block, and any other page source
                    // shows the pathology type and diagnosis blocks instead. Each branch sets all
                    // three containers, so the result does not depend on the row layout's
                    // defaults.
                    if (pageSource == 2) {
                        itemHolder.otherDiagnoseLayout.setVisibility(View.VISIBLE);
                        itemHolder.otherDiagnoseText.setText(diagnosisInfo.getDiagnosis());
                        itemHolder.pathologicalDiagnoseLayout.setVisibility(View.GONE);
                        itemHolder.pathologicalTypeLayout.setVisibility(View.GONE);
                    } else {
                        itemHolder.pathologicalTypeLayout.setVisibility(View.VISIBLE);
                        itemHolder.pathologicalDiagnoseLayout.setVisibility(View.VISIBLE);
                        itemHolder.otherDiagnoseLayout.setVisibility(View.GONE);
                        itemHolder.pathologicalTypeText.setText(diagnosisInfo.getPathologyDiagnosisName());
                        itemHolder.pathologicalDiagnoseText.setText(diagnosisInfo.getPathologyDiagnosis());
                    }

                    itemHolder.time.setText(DateUtils.formatDate(diagnosisInfo.getVisitTime()));
                    if (diagnosisInfo.getSourceFlag() == 0) {
                        itemHolder.source.setText("来自未知");
                    } else if (diagnosisInfo.getSourceFlag() == 2){
                        itemHolder.source.setText(Html.fromHtml("由<font color='#797B80'>" + diagnosisInfo.getCreatorName() + "</font>" + "医生添加"));
                    }else {
                        itemHolder.source.setText(diagnosisInfo.getSourceFlag() == 1 ? "来自患者添加" : "来自住院病案");
                    }
                    // 只有本人添加的诊断可以编辑和删除
                    if (diagnosisInfo.getCreatorId() == doctorAccountManager.getDoctorId()) {
                        // fromTob hides only the delete icon; the edit click on the next line is
                        // still attached.
                        itemHolder.delete.setVisibility(fromTob ? View.GONE : View.VISIBLE);
                        itemHolder.delete.setOnClickListener(view -> deleteDiagnosis(diagnosisInfo, view));
                        itemHolder.itemView.setOnClickListener(view -> editDiagnosis(diagnosisInfo, view));
                    } else {
                        itemHolder.delete.setVisibility(View.GONE);
                        itemHolder.itemView.setOnClickListener(null);
                    }
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The item's diagnosis type id doubles as the view type, so onCreateViewHolder
            // receives it directly.
            DiagnosisInfo diagnosisInfo = getItem(position);
            return diagnosisInfo.getDiagnosisTypeId();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 类型 1 为主要诊断，其余为其他诊断
            switch (viewType) {
                case 1:
                    return new MainDiagnosisItemHolder(getInflater().inflate(R.layout.item_patient_main_diagnosis, parent, false));
                // Type 2 and any other id share the other-diagnosis layout through the default
                // label.
                case 2:
                default:
                    return new OtherDiagnosisItemHolder(getInflater().inflate(R.layout.item_patient_other_diagnosis, parent, false));
            }
        }

        /**
         * Holds the four text views of a main-diagnosis row. The adapter attaches no delete or
         * click handler to it, so main diagnoses are read-only in this list.
         */
        class MainDiagnosisItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.main_diagnosis_text_view)
            TextView mainDiagnosisContent;
            @BindView(R.id.confirm_data_text_view)
            TextView confirmData;
            @BindView(R.id.tumor_stage_text_view)
            TextView tumorStage;
            @BindView(R.id.source_text_view)
            TextView source;

            public MainDiagnosisItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Holds both the other-diagnosis and the pathology variants of a row, plus the shared
         * time, source and delete views; onBindViewHolder switches between the variant containers
         * by pageSource.
         */
        class OtherDiagnosisItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.time_text_view)
            TextView time;
            @BindView(R.id.other_diagnose_content)
            TextView diagnosisContent;
            @BindView(R.id.pathology_text_view)
            TextView pathologyName;
            @BindView(R.id.source_text_view)
            TextView source;
            @BindView(R.id.delete_image_view)
            ImageView delete;
            @BindView(R.id.other_diagnose_layout)
            LinearLayout otherDiagnoseLayout;
            @BindView(R.id.other_diagnose_text_view)
            TextView otherDiagnoseText;
            @BindView(R.id.pathological_diagnose_layout)
            LinearLayout pathologicalDiagnoseLayout;
            @BindView(R.id.pathological_diagnose_text_view)
            TextView pathologicalDiagnoseText;
            @BindView(R.id.pathological_type_layout)
            LinearLayout pathologicalTypeLayout;
            @BindView(R.id.pathological_type_text_view)
            TextView pathologicalTypeText;

            public OtherDiagnosisItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
