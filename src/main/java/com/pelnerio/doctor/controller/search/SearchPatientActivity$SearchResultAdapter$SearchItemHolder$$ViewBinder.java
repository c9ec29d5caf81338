/*
 * Binds the twelve views of one search-result row to the fields of SearchResultAdapter's
 * SearchItemHolder, which runs the binding from its constructor when the adapter inflates a row.
 * Each ID is looked up as required in the row, cast to the field's type and assigned. Because of
 * that lookup, every row layout must contain all twelve IDs. The returned Unbinder nulls the same
 * twelve fields and then drops its holder reference.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchPatientActivity$SearchResultAdapter$SearchItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.search.SearchPatientActivity.SearchResultAdapter.SearchItemHolder> implements ViewBinder<T> {
  /**
   * Holds the row holder from bind until unbind. unbind sets it to null, so a second unbind call
   * would fail on the null reference.
   */
  protected static class SearchItemHolderBinding<T extends SearchPatientActivity.SearchResultAdapter.SearchItemHolder> implements Unbinder {
    private T target;

    protected SearchItemHolderBinding(final T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Clears exactly the set of fields that bind fills, so a discarded holder keeps no views
      // through these fields.
      target.patientHeader = null;
      target.patientName = null;
      target.patientDiagnosis = null;
      target.patientPhone = null;
      target.patientAge = null;
      target.tipsLayout = null;
      target.tips2 = null;
      target.wechatitemUsableImgV = null;
      target.wechatitemDisable_ImgV = null;
      target.outpatientimgV = null;
      target.inhospitalimgV = null;
      target.isvipV = null;
      target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // No listeners are attached here; the adapter sets the row's click listener itself in
    // onBindViewHolder.
    SearchItemHolderBinding<T> binding = createUnbinder(target);
    target.patientHeader = finder.castView((View) finder.findRequiredView(source, R.id.patient_header_simpledraweeview, "field 'patientHeader'"), R.id.patient_header_simpledraweeview, "field 'patientHeader'");
    target.patientName = finder.castView((View) finder.findRequiredView(source, R.id.patient_name_textview, "field 'patientName'"), R.id.patient_name_textview, "field 'patientName'");
    target.patientDiagnosis = finder.castView((View) finder.findRequiredView(source, R.id.patient_diagnosis_textview, "field 'patientDiagnosis'"), R.id.patient_diagnosis_textview, "field 'patientDiagnosis'");
    target.patientPhone = finder.castView((View) finder.findRequiredView(source, R.id.patient_phone_textview, "field 'patientPhone'"), R.id.patient_phone_textview, "field 'patientPhone'");
    target.patientAge = finder.castView((View) finder.findRequiredView(source, R.id.patient_age_textview, "field 'patientAge'"), R.id.patient_age_textview, "field 'patientAge'");
    target.tipsLayout = finder.castView((View) finder.findRequiredView(source, R.id.tips_layout, "field 'tipsLayout'"), R.id.tips_layout, "field 'tipsLayout'");
    target.tips2 = finder.castView((View) finder.findRequiredView(source, R.id.tips_text_view2, "field 'tips2'"), R.id.tips_text_view2, "field 'tips2'");
    // The two WeChat icons are separate views, and the adapter shows exactly one of them per row,
    // picked by the weixin flag.
    target.wechatitemUsableImgV = finder.castView((View) finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'"), R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    target.wechatitemDisable_ImgV = finder.castView((View) finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'"), R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    target.outpatientimgV = finder.castView((View) finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'"), R.id.out_patient_img, "field 'outpatientimgV'");
    target.inhospitalimgV = finder.castView((View) finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'"), R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.isvipV = finder.castView((View) finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'"), R.id.is_vip_img, "field 'isvipV'");
    return binding;
  }

  /**
   * bind gets its Unbinder from this method, so a subclass can return another binding type.
   */
  protected SearchItemHolderBinding<T> createUnbinder(T target) {
    return new SearchItemHolderBinding<T>(target);
  }
}
