/*
 * Looks up each view of one patient row in the given source and stores it in the matching
 * ConfirmItemHolder field. It fails on the first required view that is absent. No click handling
 * is bound here, so the returned HolderUnbinder only keeps the holder until unbind clears that
 * reference.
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

public class FinalConfirmActivity$ConfirmSelectedPatientAdapter$ConfirmItemHolder$$ViewBinder<T extends FinalConfirmActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FinalConfirmActivity$ConfirmSelectedPatientAdapter$ConfirmItemHolder$$ViewBinder.HolderUnbinder<T> viewBinding = createUnbinder(target);
    View view;

    // Each lookup pairs findRequiredView with castView. The quoted description names the target
    // field, so a missing or mistyped id is reported by field name rather than only by its numeric
    // id.
    view = finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'");
    target.patientHeader = finder.castView(view, R.id.patient_header, "field 'patientHeader'");

    view = finder.findRequiredView(source, R.id.patient_name, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patient_name, "field 'patientName'");

    view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    target.patientDiagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'patientDiagnosis'");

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

    view = finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'");
    target.selectCheckBox = finder.castView(view, R.id.select_check_box, "field 'selectCheckBox'");

    // deadMarkView is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.dead_make_view, "field 'deadMarkView'");
    target.deadMarkView = view;
    return viewBinding;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Returned from bind. It holds the holder only so that unbind has a target to pass to the
   * overridable unbind(T).
   */
  protected static class HolderUnbinder<T extends FinalConfirmActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The hook runs before the reference is dropped, so an override could still reach the
      // holder.
      this.unbind(target);
      this.target = null;
    }

    /**
     * This is empty because bind attached no listeners to undo.
     */
    protected void unbind(T target) {
    }
  }
}
