/*
 * Lets the user pick patients from a list and returns their ids to the calling activity. On
 * create, the layout is bound and the presenter is asked for the patient list. On success a
 * SeletReceiverAdapter is built to track per-patient selection; on failure a toast is shown. The
 * options-menu item toggles every row on or off. The send button collects the selected ids into
 * the "patients" extra, sets RESULT_OK and finishes. Dagger supplies the loading dialog used by
 * showLoadingDialog and dismissLoadingDialog.
 */
package com.pelnerio.doctor.controller.home.myannouncement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseMultipleSelectAdapter;
import com.pelnerio.doctor.inject.component.AppComponent;
import com.pelnerio.doctor.inject.component.DaggerSendToGroupActivityComponent;
import com.pelnerio.doctor.inject.module.ActivityModule;
import com.pelnerio.doctor.mvp.MvpBaseActivityV2;
import com.pelnerio.doctor.mvp.presenters.SendToGroupActivityPresenter;
import com.pelnerio.doctor.mvp.views.SendToGroupActivityView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements its own MVP view interface, so onCreateMvpView hands the presenter this activity.
 */
@Deprecated
public class SendToGroupActivity extends MvpBaseActivityV2<SendToGroupActivityView, SendToGroupActivityPresenter> implements SendToGroupActivityView {
    @Bind(R.id.toolbar)
    Toolbar   toolbar;
    @Bind(R.id.receiver_list_recyclerView)
    RecyclerView reciverList;

    @Bind(R.id.send_to_patient_bt)
    Button sendToPatient;

    private SeletReceiverAdapter adapter;

    @Inject
    LoadingDialog dialog;

    /**
     * Menu toggle state, also read by onBindViewHolder, where true forces every checkbox on
     * whatever the adapter's per-item selection says.
     */
    private boolean isSelectAll = false;

    /**
     * Filled only in sendToPatient, just before the activity finishes.
     */
    private ArrayList<Integer> selectPatients;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_to_group);
        initView();
        selectPatients = new ArrayList<>();
    }

    @Override
    protected SendToGroupActivityView onCreateMvpView() {
        return this;
    }

    private void initView() {
        // Binding must come before toolbar and reciverList are used below, since those fields are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        reciverList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created only in onGetPatientListSuccess, so adapter stays null until the
        // presenter reports success.
        getPresenter().getPatientList(123L, 1, 1, 1);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // Retitles the first item of the shared menu; onOptionsItemSelected swaps this title back
        // and forth along with the selection toggle.
        menu.getItem(0).setTitle("全选");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.commit:
                // Before the list has loaded there is nothing to select, so the toggle and its
                // title stay unchanged.
                if (adapter == null) {
                    break;
                }
                // Example: the first tap sets isSelectAll to true, marks every row selected and
                // changes the title; a second tap sets it to false and clears every row.
                // notifyDataSetChanged then redraws the checkboxes to match.
                isSelectAll = !isSelectAll;
                item.setTitle(isSelectAll ? "取消" : "全选");
                adapter.setAllSelected(isSelectAll);
                adapter.notifyDataSetChanged();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.send_to_patient_bt)
    public void sendToPatient() {
        Intent intent = new Intent();
        if (adapter != null) {
            for (PatientSimpleInfo patientSimpleInfo : adapter.getSelectedCollection()) {
                // Each selected patient's id is cast to int so it fits the Integer list extra.
                selectPatients.add((int) patientSimpleInfo.getId());
            }
        }
        intent.putIntegerArrayListExtra("patients", selectPatients);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initInject(AppComponent appComponent) {
        // Builds the component from the app component plus an ActivityModule for this activity;
        // inject fills dialog, which must happen before showLoadingDialog is called.
        DaggerSendToGroupActivityComponent.builder().appComponent(appComponent).activityModule(new ActivityModule(this)).build().inject(this);

    }

    @Override
    public void onGetPatientListSuccess(List<PatientSimpleInfo> patientList) {
        adapter = new SeletReceiverAdapter(this);
        adapter.setDataList(patientList);
        reciverList.setAdapter(adapter);
    }

    @Override
    public void onGetPatientListFailure(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showLoadingDialog() {
        dialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        dialog.dismiss();
    }

    public class SeletReceiverAdapter extends BaseMultipleSelectAdapter<PatientSimpleInfo, RecyclerView.ViewHolder> {

        public SeletReceiverAdapter(Context context) {
            super(context);
        }

        /**
         * Visits positions 0 to getItemCount()-1 and applies the same selected flag to each item
         * through the base class's selection tracking.
         */
        private void setAllSelected(boolean selected) {
            for (int i = 0; i < getItemCount(); i++) {
                setSelected(getData(i), selected);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_select_receiver, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemHolder) {
                final PatientSimpleInfo patientSimpleInfo = getData(position);
                ((ItemHolder) holder).patient_name.setText(patientSimpleInfo.getTrueName());

                // While select-all is on, every box shows checked even if isSelected says
                // otherwise; when it is off, the box mirrors isSelected for this patient.
                if (isSelectAll) {
                    ((ItemHolder) holder).select_checkBox.setChecked(true);
                } else {
                    if (isSelected(patientSimpleInfo)) {
                        ((ItemHolder) holder).select_checkBox.setChecked(true);
                    } else {
                        ((ItemHolder) holder).select_checkBox.setChecked(false);
                    }
                }
                ((ItemHolder) holder).select_checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reads the checkbox's new state after the click has toggled it and
                        // records it for this row's patient. Since rows are recycled, a new
                        // listener is set on every bind, capturing the item at the current
                        // position.
                        setSelected(patientSimpleInfo, ((CheckBox) v).isChecked());
                    }
                });
            }
        }

        public class ItemHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.patient_header_image_view)
            SimpleDraweeView patient_header;

            @Bind(R.id.patient_name)
            TextView patient_name;
            @Bind(R.id.patient_vip)
            TextView patient_vip;
            @Bind(R.id.patient_diagnosis)
            TextView patient_diagnosis;
            @Bind(R.id.patient_age)
            TextView patient_age;
            @Bind(R.id.followup_days)
            TextView followup_days;
            @Bind(R.id.select_checkBox)
            CheckBox select_checkBox;

            public ItemHolder(View itemView) {
                super(itemView);
                // Binding in the constructor fills the view fields once per holder, so
                // onBindViewHolder can use them directly.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public static void launchForResult(Activity activity, int requestCode) {
        // Callers receive the chosen ids in onActivityResult under the "patients" extra when the
        // send button finishes the activity.
        Intent intent = new Intent(activity, SendToGroupActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
