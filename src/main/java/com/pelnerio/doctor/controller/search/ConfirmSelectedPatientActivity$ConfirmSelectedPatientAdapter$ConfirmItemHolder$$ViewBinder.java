/*
 * Fills the ten view fields of one patient row holder from source and returns an unbinder that
 * nulls them again. Each field pairs with its own id. findRequiredView throws when that id is
 * missing from the row, using the quoted field name in the message, and castView converts the view
 * to the field's type.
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

public class ConfirmSelectedPatientActivity$ConfirmSelectedPatientAdapter$ConfirmItemHolder$$ViewBinder<T extends ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // patientHeader takes the patient picture URI in bindPatient, and the name, diagnosis and age
    // text views below it take plain text there.
    view = finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'");
    target.patientHeader = finder.castView(view, R.id.patient_header, "field 'patientHeader'");
    view = finder.findRequiredView(source, R.id.patient_name, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patient_name, "field 'patientName'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    target.patientDiagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    view = finder.findRequiredView(source, R.id.age_text_view, "field 'patientAge'");
    target.patientAge = finder.castView(view, R.id.age_text_view, "field 'patientAge'");
    // The usable and disable images are set as a pair by bindPatient, one visible and one gone
    // depending on whether the weixin flag is 1.
    view = finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    target.wechatitemUsableImgV = finder.castView(view, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    view = finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    target.wechatitemDisable_ImgV = finder.castView(view, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    // These three images are shown or hidden per row from the outpatient flag, the inhospital
    // state and the VIP state.
    view = finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'");
    target.outpatientimgV = finder.castView(view, R.id.out_patient_img, "field 'outpatientimgV'");
    view = finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.inhospitalimgV = finder.castView(view, R.id.in_hospital_img, "field 'inhospitalimgV'");
    view = finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'");
    target.isvipV = finder.castView(view, R.id.is_vip_img, "field 'isvipV'");
    // selectCheckBox mirrors the adapter's selection: bindPatient sets it from isSelected, and a
    // row tap flips it.
    view = finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'");
    target.selectCheckBox = finder.castView(view, R.id.select_check_box, "field 'selectCheckBox'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The target is nulled once the fields are cleared, so a repeat unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.patientHeader = null;
      target.patientName = null;
      target.patientDiagnosis = null;
      target.patientAge = null;
      target.wechatitemUsableImgV = null;
      target.wechatitemDisable_ImgV = null;
      target.outpatientimgV = null;
      target.inhospitalimgV = null;
      target.isvipV = null;
      target.selectCheckBox = null;

      this.target = null;
    }
  }
}
