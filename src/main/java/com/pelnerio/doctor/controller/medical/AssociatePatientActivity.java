package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.message.QRCodeAndAddPatientActivity;
import com.pelnerio.doctor.controller.search.SearchPatientActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientSearchPresenter2;
import com.pelnerio.doctor.mvp.view.PatientListStatusView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Picks the patient a new medical record belongs to (AddMedicalActivity, request 1003): the
 * doctor's patients are listed, a row or a search result is returned under "selectPatient". A
 * doctor can also add a patient by QR code from here. Written from its callers: the
 * AddMedicalActivity result, AssociatePatientMembersInjector (PatientSearchPresenter2,
 * accountManager) and the listener classes beside it.
 */
public class AssociatePatientActivity extends MvpBaseActivity<PatientListStatusView, PatientSearchPresenter2>
        implements PatientListStatusView {

    private static final int REQUEST_SEARCH = 1;

    @Inject
    DoctorAccountManger accountManager;

    private SwipeRefreshLayout refreshLayout;
    private View emptyView;
    private AssociatePatientAdapter adapter;
    /**
     * Set by the presenter's service check: true when the returned state is -1.
     */
    private boolean serviceFlag;

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AssociatePatientActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogAlt(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associate_patient);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        enableBackArrow();
        setTitle("关联患者");

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(AssociatePatientRefreshListener.create(this));
        emptyView = findViewById(R.id.empty_view);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AssociatePatientAdapter(this);
        recyclerView.setAdapter(adapter);

        // The search bar opens the patient search; its pick comes back as REQUEST_SEARCH.
        findViewById(R.id.search_layout).setOnClickListener(v ->
                SearchPatientActivity.startFromActivity(this, REQUEST_SEARCH, "AssociatePatientActivity"));
        findViewById(R.id.add_patient_button).setOnClickListener(v ->
                AccountHelper.doNeedOperateJudge(this, accountManager, AssociatePatientOperateFunction.create(this)));

        refreshPatientList();
    }

    final void refreshPatientList() {
        getPresenter().searchPatients();
    }

    final void openQrCodeAddPatient() {
        QRCodeAndAddPatientActivity.start(this, accountManager.getUserInfo());
    }

    /**
     * Returns the chosen patient to the caller and closes the screen.
     */
    private void returnPatient(PatientSimpleInfo patient) {
        Intent intent = new Intent();
        intent.putExtra("selectPatient", patient);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            PatientSimpleInfo patient = data.getParcelableExtra("search_result");
            if (patient != null) {
                returnPatient(patient);
            }
        }
    }

    /**
     * PatientSearchPresenter2 calls showProgress when a request is subscribed and hideProgress
     * when it has ended (result or error), so these two start and stop the spinner in that order.
     */
    @Override
    public void showProgress() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, true);
    }

    @Override
    public void hideProgress() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showPatients(List<PatientSimpleInfo> list) {
        adapter.setItems(list);
        emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFlag(boolean flag) {
        serviceFlag = flag;
    }

    /**
     * One row per patient (item_associate_patient); tapping a row returns that patient.
     */
    class AssociatePatientAdapter extends BaseListAdapter<PatientSimpleInfo, AssociatePatientAdapter.ItemHolder> {

        AssociatePatientAdapter(Context context) {
            super(context);
        }

        void onItemClick(PatientSimpleInfo patient, View view) {
            returnPatient(patient);
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_associate_patient, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            PatientSimpleInfo item = getItem(position);
            holder.header.setImageURI(PhotoUriHelper.getPatientPictureUri(item.getUserPictureUrl()));
            holder.name.setText(item.getTrueName());
            holder.diagnosis.setText(TextUtils.isEmpty(item.getSourceDiagnosis()) ? "暂无诊断" : item.getSourceDiagnosis());
            holder.age.setText(item.getAge() == 0 ? null : getString(R.string.patient_age, item.getAge()));
            holder.phone.setText(item.getMobile());
            holder.tipsLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(AssociatePatientItemClickListener.create(this, item));
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final SimpleDraweeView header;
            final TextView name;
            final TextView diagnosis;
            final TextView phone;
            final TextView age;
            final View tipsLayout;

            ItemHolder(View itemView) {
                super(itemView);
                header = (SimpleDraweeView) itemView.findViewById(R.id.patient_header_simpledraweeview);
                name = (TextView) itemView.findViewById(R.id.patient_name_textview);
                diagnosis = (TextView) itemView.findViewById(R.id.patient_diagnosis_textview);
                phone = (TextView) itemView.findViewById(R.id.patient_phone_textview);
                age = (TextView) itemView.findViewById(R.id.patient_age_textview);
                tipsLayout = itemView.findViewById(R.id.tips_layout);
            }
        }
    }
}
