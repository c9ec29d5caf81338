/*
 * Shows a list of patients passed in by the calling screen and lets the user tick them one at a
 * time or all at once. The ticked set goes to a subclass through onPatientsConfirmed. onCreate
 * reads the list and the isSelectedAll flag from the intent, and initViews binds the views and
 * creates the adapter. Only then are the items and the initial selection pushed into the adapter.
 * The selection lives in the adapter: row taps, the select-all row, the search button, the
 * next-step menu item and the back key all read or replace it there.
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseGeneralConfirmSelectedPatientActivity extends InjectActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_patient_list)
    RecyclerView selectPatientList;
    @BindView(R.id.search_button)
    Button searchButton;
    @BindView(R.id.all_select_check_box)
    CheckBox allSelectBox;
    @BindView(R.id.all_check_layout)
    RelativeLayout allCheckLayout;
    /**
     * Null until initViews runs; the menu and search-button handlers check for that before reading
     * the selection.
     */
    private ConfirmSelectedPatientAdapter adapter;
    /**
     * Null until a subclass calls setNextStepMenuItem, and while it is null the adapter skips
     * updating its title.
     */
    private MenuItem nextStepMenuItem;
    /**
     * Replaced in onCreate by the list from the intent. It is the full set that select-all
     * restores, not the current ticks.
     */
    List<PatientSimpleInfo> selectedPatients = new ArrayList<>();

    /**
     * Bound to the whole layout row, so the box is flipped by hand here. Select-all puts the full
     * intent list into the adapter's selection, and unticking replaces it with a fresh empty list.
     */
    private void onAllCheckClick(View view) {
        boolean isCheck = allSelectBox.isChecked();//点击之前是已选择，还是未选择
        allSelectBox.setChecked(!isCheck);
        if (!isCheck) {
            adapter.setSelectedItems(selectedPatients);
        } else {
            adapter.setSelectedItems(new ArrayList<PatientSimpleInfo>());
        }
    }

    public void setNextStepMenuItem(MenuItem nextStepMenuItem) {
        this.nextStepMenuItem = nextStepMenuItem;
    }


    public void setSearchButtonText(CharSequence Text){
        searchButton.setText(Text);
    }

    // Receives the selected patients once the user confirms; implemented by subclasses
    public abstract void onPatientsConfirmed(Collection<PatientSimpleInfo> patientSimpleInfos);

    /**
     * Must run after setContentView, since the bind looks the views up in the current layout. It
     * also creates the adapter, so nothing may use getAdapter before this.
     */
    public void initViews() {
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        enableBackArrow();
        adapter = new ConfirmSelectedPatientAdapter(this);
        selectPatientList.setHasFixedSize(true);
        selectPatientList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selectPatientList.setAdapter(adapter);
        // The listener sits on the surrounding layout, not the check box, so a tap anywhere on
        // that row toggles select-all.
        allCheckLayout.setOnClickListener(v -> onAllCheckClick(v));
    }


    /**
     * INVISIBLE, not GONE, so the button still takes up its space in the layout.
     */
    public void hideSearchButton() {
        searchButton.setVisibility(View.INVISIBLE);
    }

    public ConfirmSelectedPatientAdapter getAdapter() {
        return adapter;
    }

    /**
     * Back always ends with RESULT_OK and the current selection, possibly empty, under the same
     * "selectPatients" key the list arrived with. The selection is copied into a new ArrayList
     * because the extra needs that type.
     */
    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putParcelableArrayListExtra("selectPatients", new ArrayList<>(adapter.getSelectedItems()));
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_base_confirm_selected_patient);
        // If the extra is absent this is null, and that null becomes both selectedPatients and the
        // adapter's items.
        ArrayList<PatientSimpleInfo> selectPatients = getIntent().getParcelableArrayListExtra("selectPatients");
        this.selectedPatients = selectPatients;
        // Must come before the lines below, which use allSelectBox and the adapter that initViews
        // creates.
        initViews();
        // A missing flag defaults to true, so every patient is preselected unless the caller
        // passes false.
        boolean isSelectedAll = getIntent().getBooleanExtra("isSelectedAll", true);
        // Only the box's look is set here. Nothing listens to its checked state, so the selection
        // itself is applied just below.
        allSelectBox.setChecked(isSelectedAll);
        adapter.setItems(selectPatients);
        if (isSelectedAll) {
            adapter.setSelectedItems(selectPatients);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The next-step item is always reported as handled, even when it only shows a toast.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.next_step:
                if (adapter != null) {
                    Collection<PatientSimpleInfo> selectedItems = adapter.getSelectedItems();
                    // An empty selection shows a prompt toast instead of calling
                    // onPatientsConfirmed, so subclasses never get an empty collection from here.
                    if (selectedItems.size() == 0) {
                        ToastUtils.showToast(this, "请选择患者");
                    } else {
                        onPatientsConfirmed(selectedItems);
                    }
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


    /**
     * Reached through the binder's debounced click listener; it applies the same empty-selection
     * rule as the next-step menu item.
     */
    @OnClick(R.id.search_button)
    void onSearchClick() {
        if (adapter != null) {
            Collection<PatientSimpleInfo> selectedItems = adapter.getSelectedItems();
            if (selectedItems.size() == 0) {
                ToastUtils.showToast(BaseGeneralConfirmSelectedPatientActivity.this,"请选择患者");
            } else {
                onPatientsConfirmed(selectedItems);
            }
        }
    }


    /**
     * Holds both the item list and the selection through CheckableListAdapter. Its rows are always
     * ConfirmItemHolders, even though the declared holder type is the general
     * RecyclerView.ViewHolder.
     */
    class ConfirmSelectedPatientAdapter extends CheckableListAdapter<PatientSimpleInfo, RecyclerView.ViewHolder> {

        public ConfirmSelectedPatientAdapter(Context context) {
            super(context);
        }

        /**
         * The box and the adapter's selection are both flipped from the box's current state, so
         * the two stay in step for this row.
         */
        void toggleSelection(ConfirmItemHolder holder, PatientSimpleInfo item, View view) {
            boolean checked = holder.selectCheckBox.isChecked();
            holder.selectCheckBox.setChecked(!checked);
            setSelected(item, !checked);
        }

        public ConfirmItemHolder createHolder(ViewGroup parent, int viewType) {
            return new ConfirmItemHolder(getInflater().inflate(R.layout.item_search_patient_multi_select, parent, false));
        }

        @Override
        protected void onSelectionChanged(Collection<PatientSimpleInfo> selectedItems) {
            super.onSelectionChanged(selectedItems);
            if (nextStepMenuItem != null) {
                if (selectedItems.size() != 0) {
                    nextStepMenuItem.setTitle(getString(R.string.search_next_step, selectedItems.size()));
                } else {
                    nextStepMenuItem.setTitle("下一步");
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ConfirmItemHolder.
            bindItem((ConfirmItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public void bindItem(ConfirmItemHolder holder, int position) {

            // A null item skips all binding for this row.
            PatientSimpleInfo item = getItem(position);
            if (item != null) {
                holder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(item.getUserPictureUrl()));
                holder.patientName.setText(item.getTrueName());
                holder.patientDiagnosis.setText(item.getSourceDiagnosis());
                holder.selectCheckBox.setChecked(isSelected(item));
                // An age of 0 is treated as unknown, so the text is cleared instead of showing a
                // zero age.
                holder.patientAge.setText(item.getAge() == 0 ? null : getString(R.string.patient_age, item.getAge()));
                holder.deadMarkView.setVisibility(item.isAlive() ? View.GONE : View.VISIBLE);
                // Exactly one of the two WeChat icons is shown: the usable one when the flag is 1,
                // the disabled one for any other value.
                holder.wechatitemUsableImgV.setVisibility(item.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
                holder.wechatitemDisable_ImgV.setVisibility(item.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);
                int outpatient;
                int inhospital;
                // Empty flags map to -100 and -101, which match neither test below, so both icons
                // stay hidden. A non-empty flag that is not an integer makes parseInt throw
                // NumberFormatException.
                if (TextUtils.isEmpty(item.getOutPatientFlag()))
                    outpatient = -100;
                else
                    outpatient = Integer.parseInt(item.getOutPatientFlag());
                if (TextUtils.isEmpty(item.getInhospitalState()))
                    inhospital = -101;
                else
                    inhospital = Integer.parseInt(item.getInhospitalState());
                if (outpatient == 1)
                    holder.outpatientimgV.setVisibility(View.VISIBLE);
                else
                    holder.outpatientimgV.setVisibility(View.GONE);
                if (inhospital == 0)
                    holder.inhospitalimgV.setVisibility(View.VISIBLE);
                else
                    holder.inhospitalimgV.setVisibility(View.GONE);
                // In-hospital wins when both apply. For flags "1" and "0", the outpatient icon
                // shown just above is hidden again, leaving only the in-hospital icon.
                if (outpatient == 1 && inhospital == 0)
                    holder.outpatientimgV.setVisibility(View.GONE);
                // Each listed VIP state either hides the badge or shows it with its own drawable;
                // any other value leaves the badge untouched.
                switch (item.getIsVipState()) {
                    case trailVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case PastVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    case notVip:
                        holder.isvipV.setVisibility(View.GONE);
                        break;
                    case normalVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                    case trailPastVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                    default:
                        break;
                }
                // Set on every bind, so the listener captures this row's current item and holder;
                // a tap anywhere on the row toggles it.
                holder.itemView.setOnClickListener(view -> toggleSelection(holder, item, view));
            }
        }

        /**
         * Its constructor binds the row's views at once, so the fields are ready before bindItem
         * runs.
         */
        class ConfirmItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_header)
            SimpleDraweeView patientHeader;
            @BindView(R.id.patient_name)
            TextView patientName;
            @BindView(R.id.patient_diagnosis)
            TextView patientDiagnosis;
            @BindView(R.id.age_text_view)
            TextView patientAge;
            @BindView(R.id.select_check_box)
            CheckBox selectCheckBox;
            @BindView(R.id.dead_make_view)
            View deadMarkView;
            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;
            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;

            public ConfirmItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
