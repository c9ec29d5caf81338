/*
 * Fills the six view fields of a patient row in the multi-select result list from that row's view
 * tree, and clears them again on unbind. Each lookup uses findRequiredView, so a row layout
 * missing any of these ids fails at bind time instead of leaving a field null.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class SearchPatientWithMultiSelectActivity$MultiSelectAdapter$MultiSelectItemHolder$$ViewBinder<T extends SearchPatientWithMultiSelectActivity.MultiSelectAdapter.MultiSelectItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'");
    target.patientHeader = finder.castView(view, R.id.patient_header, "field 'patientHeader'");
    view = finder.findRequiredView(source, R.id.patient_name, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patient_name, "field 'patientName'");
    view = finder.findRequiredView(source, R.id.age_text_view, "field 'patientAge'");
    target.patientAge = finder.castView(view, R.id.age_text_view, "field 'patientAge'");
    // vipFlag is cast to the holder's declared TextView, which lets the adapter set its label as
    // well as its visibility and enabled state.
    view = finder.findRequiredView(source, R.id.vip_flag_view, "field 'vipFlag'");
    target.vipFlag = finder.castView(view, R.id.vip_flag_view, "field 'vipFlag'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    target.patientDiagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    // This is the box the adapter ticks from the selection set and reads back on row taps.
    view = finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'");
    target.selectCheckBox = finder.castView(view, R.id.select_check_box, "field 'selectCheckBox'");
  }

  /**
   * Nulls the same six fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.patientHeader = null;
    target.patientName = null;
    target.patientAge = null;
    target.vipFlag = null;
    target.patientDiagnosis = null;
    target.selectCheckBox = null;
  }
}
