/*
 * Binds the eight views of one patient row in the search results to the fields of its
 * SearchItemHolder. bind finds each view by resource id inside the row passed as source, casts it
 * to the field's declared type and assigns it. The photo field is a SimpleDraweeView, and the rest
 * are text views and one linear layout. No listeners are attached here. unbind nulls the same
 * eight fields.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class SearchPatientActivity$SearchResultAdapter$SearchItemHolder$$ViewBinder<T extends SearchPatientActivity.SearchResultAdapter.SearchItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's own view, so ids are looked up only inside that row, and the same ids
   * repeated in other rows never clash.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_header_simpledraweeview, "field 'patientHeader'");
    target.patientHeader = finder.castView(view, R.id.patient_header_simpledraweeview, "field 'patientHeader'");
    view = finder.findRequiredView(source, R.id.patient_name_textview, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patient_name_textview, "field 'patientName'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis_textview, "field 'patientDiagnosis'");
    target.patientDiagnosis = finder.castView(view, R.id.patient_diagnosis_textview, "field 'patientDiagnosis'");
    view = finder.findRequiredView(source, R.id.patient_phone_textview, "field 'patientPhone'");
    target.patientPhone = finder.castView(view, R.id.patient_phone_textview, "field 'patientPhone'");
    view = finder.findRequiredView(source, R.id.patient_age_textview, "field 'patientAge'");
    target.patientAge = finder.castView(view, R.id.patient_age_textview, "field 'patientAge'");
    view = finder.findRequiredView(source, R.id.tips_layout, "field 'tipsLayout'");
    target.tipsLayout = finder.castView(view, R.id.tips_layout, "field 'tipsLayout'");
    view = finder.findRequiredView(source, R.id.tips_text_view2, "field 'tips2'");
    target.tips2 = finder.castView(view, R.id.tips_text_view2, "field 'tips2'");
    // castView checks the found view against the field's declared type, so a layout change to
    // another view class makes bind fail here and name the quoted field.
    view = finder.findRequiredView(source, R.id.patient_vip_flag, "field 'vipFlag'");
    target.vipFlag = finder.castView(view, R.id.patient_vip_flag, "field 'vipFlag'");
  }

  /**
   * Once cleared, the holder's fields are null, and a later onBindViewHolder on this holder would
   * fail on the first field it touches.
   */
  @Override public void unbind(T target) {
    target.patientHeader = null;
    target.patientName = null;
    target.patientDiagnosis = null;
    target.patientPhone = null;
    target.patientAge = null;
    target.tipsLayout = null;
    target.tips2 = null;
    target.vipFlag = null;
  }
}
