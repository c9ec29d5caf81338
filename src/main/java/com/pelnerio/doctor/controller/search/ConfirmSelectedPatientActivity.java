/*
 * Deprecated screen that lists the patients passed in under "selectPatients", all checked at
 * first, and lets the user uncheck some. The back key and onBackPressed both end it with RESULT_OK
 * and the still-checked patients under the same key. The next-step menu item opens the activity
 * class passed as "nextActivity" with those patients. The inner adapter binds each row, flips
 * selection on tap and, through onSelectionChanged, keeps the menu count current, while
 * launchForResult builds the intent this screen reads in onCreate.
 */
package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Deprecated
public class ConfirmSelectedPatientActivity extends BaseActivity {

    @BindView(R.id.select_patient_list)
    RecyclerView selectPatientList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The list read from the intent, used to seed the adapter and the first menu count.
     */
    private List<PatientSimpleInfo> selectedPatients;
    private MenuItem nextStepItem;
    private ConfirmSelectedPatientAdapter patientAdapter;

    private int handlerType;

    /**
     * Screen the next step opens with the patients still checked; null when not given.
     */
    private Class<? extends Activity> nextActivity;

    /**
     * bind comes first because the list and toolbar fields are used right after. Passing the same
     * list to setItems and setSelectedItems makes every row start checked.
     */
    private void setupViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        patientAdapter = new ConfirmSelectedPatientAdapter(this);
        patientAdapter.setItems(selectedPatients);
        patientAdapter.setSelectedItems(selectedPatients);
        selectPatientList.setHasFixedSize(true);
        selectPatientList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selectPatientList.setAdapter(patientAdapter);
    }

    /**
     * With no adapter the result Intent carries no patients, but the result is still RESULT_OK.
     * The selection is copied into an ArrayList because the extra requires that type.
     */
    private void finishWithResult() {
        Intent result = new Intent();
        if (patientAdapter != null) {
            result.putParcelableArrayListExtra("selectPatients", new ArrayList<>(patientAdapter.getSelectedItems()));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_selected_patient);
        // These reads come before setupViews, which hands selectedPatients to the adapter. The
        // screen needs a "selectPatients" list, as launchForResult supplies, since
        // onCreateOptionsMenu reads its size.
        selectedPatients = getIntent().getParcelableArrayListExtra("selectPatients");
        handlerType = getIntent().getIntExtra("handlerType", -1);
        // The class travels as a Serializable extra, so the cast is unchecked; without the extra
        // nextActivity stays null.
        nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("nextActivity");
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        // The first menu item is used rather than a lookup by id. With five patients passed in,
        // the title is search_next_step formatted with 5, counting the initial list rather than
        // the adapter's selection.
        nextStepItem = menu.getItem(0);
        nextStepItem.setTitle(getString(R.string.search_next_step, selectedPatients.size()));
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Only the first back event is handled here, so repeats from a held key go to super; this
        // path and onBackPressed return the same result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishWithResult();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.next_step:
                // An empty selection shows a hint; otherwise the patients still checked go to the
                // next screen under "selectPatients". In every case the item counts as handled.
                if ((patientAdapter != null && patientAdapter.getSelectedItems().size() == 0)) {
                    ToastUtils.showToast(this, "请选择患者");
                } else if (patientAdapter != null && nextActivity != null) {
                    Intent intent = new Intent(this, nextActivity);
                    intent.putParcelableArrayListExtra("selectPatients", new ArrayList<>(patientAdapter.getSelectedItems()));
                    startActivity(intent);
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
    /**
     * Opens this screen for a result with the given patients, all checked; its next step opens
     * nextActivity with the patients still checked.
     */
    public static <T extends Activity> void launchForResult(Activity activity, List<PatientSimpleInfo> selectPatients,
                                                            Class<T> nextActivity, int requestCode) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes only that
        // type.
        Intent intent = new Intent(activity, ConfirmSelectedPatientActivity.class);
        intent.putParcelableArrayListExtra("selectPatients", new ArrayList<>(selectPatients));
        intent.putExtra("nextActivity", nextActivity);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * An inner class, so rows can use the activity's getString and the adapter can update
     * nextStepItem.
     */
    class ConfirmSelectedPatientAdapter extends CheckableListAdapter {
        public ConfirmSelectedPatientAdapter(Context context) {
            super(context);
        }

        class ConfirmItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_header) SimpleDraweeView patientHeader;
            @BindView(R.id.patient_name) TextView patientName;
            @BindView(R.id.patient_diagnosis) TextView patientDiagnosis;
            @BindView(R.id.age_text_view) TextView patientAge;
            @BindView(R.id.wechat_item_usable_Img) ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img) ImageView wechatitemDisable_ImgV;
            @BindView(R.id.is_vip_img)
            ImageView outpatientimgV,  inhospitalimgV, isvipV;
            @BindView(R.id.select_check_box) CheckBox selectCheckBox;


            public ConfirmItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
        /**
         * The new state is the inverse of what the checkbox shows, so a checked row becomes
         * unchecked and setSelected receives false.
         */
        void onItemClick(ConfirmItemHolder holder, PatientSimpleInfo patientSimpleInfo, View view) {    // 点击item
            boolean checked = holder.selectCheckBox.isChecked();
            holder.selectCheckBox.setChecked(!checked);
            setSelected(patientSimpleInfo, !checked);
        }
        public ConfirmItemHolder createHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View itemView = getInflater().inflate(R.layout.item_search_patient_multi_select, parent, false);
            return new ConfirmItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ConfirmItemHolder rows.
            bindPatient((ConfirmItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
        public void bindPatient(final ConfirmItemHolder holder, final int position) {
            final PatientSimpleInfo patientSimpleInfo = (PatientSimpleInfo) getItem(position);
            // A null item leaves the recycled views as an earlier bind set them.
            if (patientSimpleInfo != null) {
                holder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(patientSimpleInfo.getUserPictureUrl()));;
                holder.patientName.setText(patientSimpleInfo.getTrueName());
                holder.patientDiagnosis.setText(patientSimpleInfo.getSourceDiagnosis());
                holder.selectCheckBox.setChecked(isSelected(patientSimpleInfo));
                // An age of 0 clears the text; an age of 45 gives the patient_age string formatted
                // with 45.
                holder.patientAge.setText(patientSimpleInfo.getAge() == 0 ? null : getString(R.string.patient_age,
                        patientSimpleInfo.getAge()));
                // A weixin flag of 1 shows only the usable image; any other value shows only the
                // disabled one.
                holder.wechatitemUsableImgV.setVisibility(patientSimpleInfo.getWeixinFlag()==1?View.VISIBLE:View.GONE);
                holder.wechatitemDisable_ImgV.setVisibility(patientSimpleInfo.getWeixinFlag()!=1?View.VISIBLE:View.GONE);
                // 是否院内和门诊
                int outpatientFlag=-100, inhospitalState=-101;
                // Empty or null strings keep the sentinels -100 and -101, which match neither
                // check below, so both icons hide. A non-numeric value makes parseInt throw
                // NumberFormatException.
                if(!TextUtils.isEmpty(patientSimpleInfo.getOutPatientFlag())) outpatientFlag=Integer.parseInt(patientSimpleInfo.getOutPatientFlag());
                if(!TextUtils.isEmpty(patientSimpleInfo.getInhospitalState()))inhospitalState=Integer.parseInt(patientSimpleInfo.getInhospitalState());

                if (outpatientFlag == 1)   holder.outpatientimgV.setVisibility(View.VISIBLE); else holder.outpatientimgV.setVisibility(View.GONE);
                if (inhospitalState==0) holder.inhospitalimgV.setVisibility(View.VISIBLE); else holder.inhospitalimgV.setVisibility(View.GONE);
                // When both hold, outpatient flag 1 and inhospital state 0, only the in-hospital
                // icon stays visible.
                if (outpatientFlag == 1&&inhospitalState == 0)   holder.outpatientimgV.setVisibility(View.GONE);
                // 是否是VIP
                IsVipState state=patientSimpleInfo.getIsVipState();
                // notVip hides the badge; a state not listed falls to default and leaves the badge
                // as the recycled view had it.
                switch (state){
                    case normalVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                    case trailVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case trailPastVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                    case PastVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    case notVip:
                        holder.isvipV.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // The listener is reset on every bind, so a tap on a recycled row acts on the
                // patient now shown in it.
                holder.itemView.setOnClickListener(view -> onItemClick(holder, patientSimpleInfo, view));
            }
        }
        @Override
        protected void onSelectionChanged(Collection selectedItems) {
            // nextStepItem is null until the menu is created, hence the check; after that the
            // title shows the new selected count.
            super.onSelectionChanged(selectedItems);
            if (nextStepItem != null)
                nextStepItem.setTitle(getString(R.string.search_next_step, selectedItems.size()));
        }
     }
}
