/*
 * Shows a checkable list of patients passed in the intent and lets subclasses decide what happens
 * with the confirmed selection. onCreate inflates the layout, binds views, fills the adapter and
 * optionally preselects everything. The adapter reports selection changes, which rewrite the menu
 * title with the current count. Choosing the next-step item with a non-empty selection calls
 * onPatientsConfirmed. Pressing back returns the current selection to the caller instead.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.Collection;

public abstract class BaseConfirmSelectedPatientActivity extends InjectActivity {
  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.select_patient_list) RecyclerView selectPatientList;

  /**
   * Created in initViews, so it is null until onCreate has run; the menu callbacks check for that.
   */
  private ConfirmSelectedPatientAdapter adapter;

  /**
   * Stays null until the options menu is created; selection changes arriving earlier only skip the
   * title update.
   */
  private MenuItem nextStepItem;


  private void initViews() {
    // Needs setContentView to have run first, or the toolbar and list ids cannot be found.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    enableBackArrow();

    adapter = new ConfirmSelectedPatientAdapter(this);

    selectPatientList.setHasFixedSize(true);
    selectPatientList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false));
    selectPatientList.setAdapter(adapter);
  }

  public abstract void onPatientsConfirmed(Collection<PatientSimpleInfo> patientSimpleInfos);

  @Override public void onBackPressed() {
    // The caller gets the current selection back under the same "selectPatients" key it sent, with
    // RESULT_OK even though the user backed out.
    Intent intent = new Intent();
    intent.putParcelableArrayListExtra("selectPatients",
        new ArrayList<>(adapter.getSelectedItems()));
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_confirm_selected_patient);
    // If the extra is missing this is null and goes to setItems and possibly setSelectedItems
    // unchanged.
    ArrayList<PatientSimpleInfo> selectedPatients =
        getIntent().getParcelableArrayListExtra("selectPatients");
    // Must run before the adapter is used below, because it creates the adapter.
    initViews();
    // Defaults to true, so without the extra every passed patient starts checked; false leaves
    // every box unchecked.
    boolean isSelectedAll =
        getIntent().getBooleanExtra("isSelectedAll", true);
    adapter.setItems(selectedPatients);
    if (isSelectedAll) adapter.setSelectedItems(selectedPatients);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.select_next_step, menu);
    nextStepItem = menu.findItem(R.id.next_step);

    if (adapter != null) {
      Collection<PatientSimpleInfo> patientSimpleInfos = adapter.getSelectedItems();
      // Sets the initial count, e.g. three preselected patients fill search_next_step with 3;
      // later changes come from onSelectionChanged.
      nextStepItem.setTitle(getString(R.string.search_next_step, patientSimpleInfos.size()));
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.next_step:
        if (adapter != null) {
          Collection<PatientSimpleInfo> patientSimpleInfos = adapter.getSelectedItems();
          // An empty selection only shows a toast and keeps the screen open; subclasses never see
          // an empty collection.
          if (patientSimpleInfos.size() == 0) {
            ToastUtils.showToast(this, "请选择患者");
            return true;
          }
          onPatientsConfirmed(patientSimpleInfos);
        }
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Inner class so it can read nextStepItem and the activity's strings; selection state is kept by
   * CheckableListAdapter.
   */
  class ConfirmSelectedPatientAdapter extends CheckableListAdapter {

    public ConfirmSelectedPatientAdapter(Context context) {
      super(context);
    }

    /**
     * Flips the checkbox and the adapter's selection together so the row and the count stay in
     * step; setSelected is expected to trigger onSelectionChanged.
     */
    void toggleSelection(ConfirmItemHolder holder, PatientSimpleInfo item, View v) {
      boolean isChecked = holder.selectCheckBox.isChecked();
      holder.selectCheckBox.setChecked(!isChecked);
      setSelected(item, !isChecked);
    }

    public ConfirmItemHolder createHolder(ViewGroup parent, int viewType) {
      return new ConfirmItemHolder(getLayoutInflater().inflate(R.layout.item_search_patient_multi_select,parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindHolder((ConfirmItemHolder) holder, position);
    }

    /**
     * A null item leaves the holder as it was, including views from a previously bound row.
     */
    public void bindHolder(ConfirmItemHolder holder, int position) {
      PatientSimpleInfo patientSimpleInfo = (PatientSimpleInfo) getItem(position);
      if (patientSimpleInfo != null) {
        holder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(
            patientSimpleInfo.getUserPictureUrl()));
        holder.patientName.setText(patientSimpleInfo.getTrueName());
        holder.patientDiagnosis.setText(patientSimpleInfo.getSourceDiagnosis());
        holder.selectCheckBox.setChecked(isSelected(patientSimpleInfo));
        // An age of 0 clears the text rather than showing zero; any other value is formatted
        // through patient_age.
        holder.patientAge.setText(patientSimpleInfo.getAge() == 0 ? null :
            BaseConfirmSelectedPatientActivity.this.getString(R.string.patient_age, patientSimpleInfo.getAge()));

        holder.deadMarkView.setVisibility(patientSimpleInfo.isAlive() ? View.GONE : View.VISIBLE);

        // The two WeChat icons are mutually exclusive: flag 1 shows the usable one, any other
        // value shows the disabled one.
        holder.wechatitemUsableImgV.setVisibility(
            patientSimpleInfo.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
        holder.wechatitemDisable_ImgV.setVisibility(
            patientSimpleInfo.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);
        // 门诊和住院的判断逻辑，
        int outPatientFlag = -100;
        // Sentinels that match neither 1 nor 0, so a missing flag hides its icon; a non-numeric
        // flag string would throw NumberFormatException in parseInt.
        int isHosPatientFlag = -101;
        // 门诊判断逻辑
        if (!TextUtils.isEmpty(patientSimpleInfo.getOutPatientFlag())) {
          outPatientFlag = Integer.parseInt(patientSimpleInfo.getOutPatientFlag());
        }
        // 住院判断逻辑
        if (!TextUtils.isEmpty(patientSimpleInfo.getInhospitalState())) {
          isHosPatientFlag = Integer.parseInt(patientSimpleInfo.getInhospitalState());
        }
        if (outPatientFlag == 1) {
          holder.outpatientimgV.setVisibility(View.VISIBLE);
        } else {

          holder.outpatientimgV.setVisibility(View.GONE);
        }
        if (isHosPatientFlag == 0) {
          holder.inhospitalimgV.setVisibility(View.VISIBLE);
        } else {

          holder.inhospitalimgV.setVisibility(View.GONE);
        }
        // 这种情况下不显示门诊了
        if (outPatientFlag == 1 && isHosPatientFlag == 0) {
          holder.outpatientimgV.setVisibility(View.GONE);
        }
        // is vip
        IsVipState isVipState1 = patientSimpleInfo.getIsVipState();
        // Switching on a null state throws NullPointerException; notVip only hides the icon and
        // leaves its previous image.
        switch (isVipState1) {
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
          case trailVip:
            holder.isvipV.setVisibility(View.VISIBLE);

            holder.isvipV.setImageResource(R.drawable.vip_trial);

            break;
          case trailPastVip:
            holder.isvipV.setVisibility(View.VISIBLE);
            holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
            break;
        }
        // A new listener per bind captures this row's item, so a recycled holder never toggles the
        // previous patient.
        holder.itemView.setOnClickListener(
            BaseConfirmSelectedPatientClickListener.create(this, holder, patientSimpleInfo));
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }

    /**
     * Keeps the menu title equal to the number of selected patients after every change.
     */
    @Override protected void onSelectionChanged(Collection selectItems) {
      super.onSelectionChanged(selectItems);

      if (nextStepItem != null) {
        nextStepItem.setTitle(BaseConfirmSelectedPatientActivity.this.getString(R.string.search_next_step, selectItems.size()));
      }
    }

    class ConfirmItemHolder extends RecyclerView.ViewHolder {


      @BindView(R.id.patient_header) SimpleDraweeView patientHeader;

      @BindView(R.id.patient_name) TextView patientName;

      @BindView(R.id.patient_diagnosis) TextView patientDiagnosis;

      @BindView(R.id.age_text_view) TextView patientAge;

      @BindView(R.id.wechat_item_usable_Img) ImageView wechatitemUsableImgV;

      @BindView(R.id.wechat_item_disable_Img) ImageView wechatitemDisable_ImgV;
      @BindView(R.id.out_patient_img) ImageView outpatientimgV;
      @BindView(R.id.in_hospital_img) ImageView inhospitalimgV;
      @BindView(R.id.is_vip_img) ImageView isvipV;

      @BindView(R.id.select_check_box) CheckBox selectCheckBox;
      @BindView(R.id.dead_make_view) View deadMarkView;


      /**
       * Binds the row's views right away, so every field is set before bindHolder runs.
       */
      public ConfirmItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }
    }
  }
}
