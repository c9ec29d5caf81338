/*
 * Binds the views of one patient row in the multi-select search results onto its holder. bind
 * looks up each required id in source, casts the view to the field's declared type and stores it,
 * then returns an unbinder that holds the holder. Every id must exist in the row layout, since
 * findRequiredView fails on a missing one. unbind clears each field that bind assigned and then
 * its own reference to the holder, so all of one row's views are released together.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class SearchPatientAddToGroupActivity$MultiSelectAdapter$MultiSelectItemHolder$$ViewBinder<T extends SearchPatientAddToGroupActivity.MultiSelectAdapter.MultiSelectItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups; if a lookup fails, the exception leaves this
    // method before the unbinder is returned.
    MultiSelectItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'");
    target.patientHeader = finder.castView(view, R.id.patient_header, "field 'patientHeader'");
    view = finder.findRequiredView(source, R.id.patient_name, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patient_name, "field 'patientName'");
    view = finder.findRequiredView(source, R.id.age_text_view, "field 'patientAge'");
    target.patientAge = finder.castView(view, R.id.age_text_view, "field 'patientAge'");
    view = finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    target.wechatitemUsableImgV = finder.castView(view, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    view = finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    target.wechatitemDisable_ImgV = finder.castView(view, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    view = finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'");
    target.outpatientimgV = finder.castView(view, R.id.out_patient_img, "field 'outpatientimgV'");
    view = finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.inhospitalimgV = finder.castView(view, R.id.in_hospital_img, "field 'inhospitalimgV'");
    view = finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'");
    target.isvipV = finder.castView(view, R.id.is_vip_img, "field 'isvipV'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    target.patientDiagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    view = finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'");
    target.selectCheckBox = finder.castView(view, R.id.select_check_box, "field 'selectCheckBox'");
    view = finder.findRequiredView(source, R.id.dead_make_view, "field 'deadMarkView'");
    // deadMarkView is declared as a plain View, so the found view is stored without castView.
    target.deadMarkView = view;
    return unbinder;
  }

  /**
   * Factory hook, so a subclass can return its own unbinder type.
   */
  protected MultiSelectItemHolderUnbinder<T> createUnbinder(T target) {
    return new MultiSelectItemHolderUnbinder<T>(target);
  }

  /**
   * Holds one row holder between bind and unbind; unbind must not be called before bind has set
   * the fields it clears.
   */
  protected static class MultiSelectItemHolderUnbinder<T extends SearchPatientAddToGroupActivity.MultiSelectAdapter.MultiSelectItemHolder> implements Unbinder {
    private T target;

    protected MultiSelectItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.patientHeader = null;
      target.patientName = null;
      target.patientAge = null;
      target.wechatitemUsableImgV = null;
      target.wechatitemDisable_ImgV = null;
      target.outpatientimgV = null;
      target.inhospitalimgV = null;
      target.isvipV = null;
      target.patientDiagnosis = null;
      target.selectCheckBox = null;
      target.deadMarkView = null;
      target = null;
    }
  }
}
