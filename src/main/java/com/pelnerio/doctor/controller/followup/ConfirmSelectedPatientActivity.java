/*
 * Shows the patients chosen on an earlier screen, all of them checked to start with, and lets the
 * doctor uncheck some. The next-step menu item then forwards the remaining selection to the
 * activity class the caller supplied, while a back press returns that selection as RESULT_OK.
 * launchForResult packs the patient list and the next-activity class into the intent, and onCreate
 * reads both back before initView binds the views and fills the multi-select adapter. The menu
 * title shows the selection count and is refreshed through onSelectedChanged.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseMultipleSelectAdapter;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.VipState;
import com.pelnerio.doctor.utils.UserHeaderHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 在已选的患者中选择继续选择时使用
 */
public class ConfirmSelectedPatientActivity extends BaseActivity {
    /**
     * The same key carries the incoming list and the list that is passed on or returned, so the
     * caller and the next activity read the same extra.
     */
    public static final String EXTRA_KEY_SELECT_PATIENTS = "selectPatients";
    /**
     * Holds a Class object, which travels as a Serializable extra and is cast back in onCreate.
     */
    private static final String EXTRA_KEY_NEXT_ACTIVITY = "nextActivity";
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.select_patient_list)
    RecyclerView selectPatientList;
    private ConfirmSelectedPatientAdapter adapter;
    private MenuItem menuItem;
    private Class<? extends Activity> nextActivity;

    /**
     * Patients from the launching intent. They supply the adapter's rows and its initial
     * selection, and their count sets the first menu title.
     */
    private List<PatientSimpleInfo> selectedPatients;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_selected_patient);
        selectedPatients = getIntent().getParcelableArrayListExtra(EXTRA_KEY_SELECT_PATIENTS);
        nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra(EXTRA_KEY_NEXT_ACTIVITY);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        adapter = new ConfirmSelectedPatientAdapter(this);
        adapter.setDataList(selectedPatients);
        // Marking the same list as selected starts every received patient checked, so if nothing
        // is unchecked the next step passes on the whole list.
        adapter.setSelected(selectedPatients);

        selectPatientList.setHasFixedSize(true);
        selectPatientList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selectPatientList.setAdapter(adapter);
    }

    class ConfirmSelectedPatientAdapter extends BaseMultipleSelectAdapter<PatientSimpleInfo, ConfirmSelectedPatientAdapter.ConfirmItemHolder> {
        public ConfirmSelectedPatientAdapter(Context context) {
            super(context);
        }

        @Override
        public ConfirmItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ConfirmItemHolder(getLayoutInflater().inflate(R.layout.item_search_patient_multi_select, parent, false));
        }

        @Override
        public void onBindViewHolder(ConfirmItemHolder holder, int position) {
            final PatientSimpleInfo patientSimpleInfo = getData(position);
            if (patientSimpleInfo != null) {
                holder.patientHeader.setImageURI(UserHeaderHelper.getPatientHeaderUri(patientSimpleInfo.getUserPictureUrl()));
                holder.patientName.setText(patientSimpleInfo.getTrueName());
                holder.patientDiagnosis.setText(patientSimpleInfo.getSourceDiagnosis());
                // The check box follows the adapter's selection rather than any state kept in the
                // row, so a recycled row shows the right state.
                holder.selectCheckBox.setChecked(isSelected(patientSimpleInfo));
                // An age of 0 clears the text; any other age, for example 35, is formatted into
                // the patient_age string.
                holder.patientAge.setText(patientSimpleInfo.getAge() == 0 ? null : getString(R.string.patient_age, patientSimpleInfo.getAge()));
                VipState vipState = patientSimpleInfo.getVipState();
                // Month shows "VIP", Year shows "VIP年" and Non hides the flag. Each visible case
                // sets VISIBLE itself because the recycled view may have been hidden last time.
                switch (vipState) {
                    case Month:
                        holder.vipFlag.setVisibility(View.VISIBLE);
                        holder.vipFlag.setText("VIP");
                        break;
                    case Year:
                        holder.vipFlag.setText("VIP年");
                        holder.vipFlag.setVisibility(View.VISIBLE);
                        break;
                    case Non:
                        holder.vipFlag.setVisibility(View.GONE);
                        break;

                }
                // This runs for every state, so an overdue VIP's flag is shown disabled.
                holder.vipFlag.setEnabled(!patientSimpleInfo.isVipOverdue());
                // Tapping anywhere on the row flips the check box and the adapter selection
                // together, using the box's current state as the source.
                holder.itemView.setOnClickListener(v -> {
                    boolean isSelect = holder.selectCheckBox.isChecked();
                    holder.selectCheckBox.setChecked(!isSelect);
                    setSelected(patientSimpleInfo, !isSelect);
                });
            }
        }

        @Override
        protected void onSelectedChanged(@NonNull Collection<PatientSimpleInfo> selectedCollection) {
            super.onSelectedChanged(selectedCollection);
            // menuItem stays null until onCreateOptionsMenu runs, so changes made before then skip
            // this update. After that, 3 selected patients, for example, give search_next_step
            // formatted with 3.
            if (menuItem != null) {
                menuItem.setTitle(getString(R.string.search_next_step, selectedCollection.size()));
            }
        }

        class ConfirmItemHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.patient_header)
            SimpleDraweeView patientHeader;
            @Bind(R.id.patient_name)
            TextView patientName;
            @Bind(R.id.patient_diagnosis)
            TextView patientDiagnosis;
            @Bind(R.id.age_text_view)
            TextView patientAge;
            @Bind(R.id.vip_flag_view)
            TextView vipFlag;
            @Bind(R.id.select_check_box)
            CheckBox selectCheckBox;

            public ConfirmItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        menuItem = menu.getItem(0);
        menuItem.setTitle(getString(R.string.search_next_step, selectedPatients.size()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.next_step:
                if (adapter != null) {
                    // With nothing selected, a toast asks for a choice and the screen stays open;
                    // the item still counts as handled.
                    if (adapter.getSelectedCollection().size() == 0) {
                        ToastUtils.show(this, "请选择患者");
                        break;
                    }
                    Intent intent = new Intent(this, nextActivity);
                    // The selection is copied into a new ArrayList because this extra takes an
                    // ArrayList.
                    intent.putParcelableArrayListExtra(EXTRA_KEY_SELECT_PATIENTS, new ArrayList<>(adapter.getSelectedCollection()));
                    startActivity(intent);
                }
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Returns the current selection to the caller. The result has to be set before finishing so
     * that it is delivered, and if there is no adapter the result carries no patient list.
     */
    private void back() {
        Intent intent = new Intent();
        if (adapter != null) {
            intent.putParcelableArrayListExtra(EXTRA_KEY_SELECT_PATIENTS, new ArrayList<>(adapter.getSelectedCollection()));
        }
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled here, so holding the key does not call back()
        // again; other keys and repeats go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The caller later receives RESULT_OK under this requestCode, with the kept selection stored
     * under EXTRA_KEY_SELECT_PATIENTS.
     */
    public static <T extends Activity> void launchForResult(Activity activity,
                                                            @NonNull List<PatientSimpleInfo> selectPatient, Class<T> nextActivity, int requestCode) {
        Intent intent = new Intent(activity, ConfirmSelectedPatientActivity.class);
        intent.putExtra(EXTRA_KEY_NEXT_ACTIVITY, nextActivity);
        intent.putParcelableArrayListExtra(EXTRA_KEY_SELECT_PATIENTS, new ArrayList<>(selectPatient));
        activity.startActivityForResult(intent, requestCode);
    }
}
