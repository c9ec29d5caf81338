/*
 * Binds the eleven views of one patient row in the confirmation list to a ConfirmItemHolder. For
 * each field, bind finds the view by id in source, casts it to the field's declared type and
 * assigns it. The description string names the field in the error raised when a view is missing or
 * of the wrong type. The returned unbinder comes from createUnbinder, which subclasses can
 * override.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class BaseConfirmSelectedPatientActivity$ConfirmSelectedPatientAdapter$ConfirmItemHolder$$ViewBinder<T extends BaseConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // Every view here is required; the row layout must contain all of these ids, or binding the
    // row fails before any data is shown.
    target.patientHeader = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'"), R.id.patient_header, "field 'patientHeader'");
    target.patientName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_name, "field 'patientName'"), R.id.patient_name, "field 'patientName'");
    target.patientDiagnosis = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'"), R.id.patient_diagnosis, "field 'patientDiagnosis'");
    target.patientAge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.age_text_view, "field 'patientAge'"), R.id.age_text_view, "field 'patientAge'");
    target.wechatitemUsableImgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'"), R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    target.wechatitemDisable_ImgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'"), R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    target.outpatientimgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'"), R.id.out_patient_img, "field 'outpatientimgV'");
    target.inhospitalimgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'"), R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.isvipV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'"), R.id.is_vip_img, "field 'isvipV'");
    target.selectCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'"), R.id.select_check_box, "field 'selectCheckBox'");
    // No cast is needed because the field is declared as a plain View.
    target.deadMarkView = (View) finder.findRequiredView(source, R.id.dead_make_view, "field 'deadMarkView'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Keeps the holder, but its unbind is empty, so the row's view fields remain set afterwards.
   */
  protected static class HolderUnbinder<T extends BaseConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements Unbinder {
    private T holder;

    protected HolderUnbinder(T target) {
      this.holder = target;
    }

    /**
     * Nothing is released here; the holder stays bound for its whole lifetime.
     */
    @Override
    public void unbind() {
    }
  }
}
