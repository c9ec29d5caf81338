/*
 * Wires one row holder of the patient list to its layout with the same pattern as the activity
 * binder. The bind method looks up eleven required views in source, one per holder field, and
 * assigns them in order. It casts ten of them to their field types, while deadMakeView receives
 * the plain View. The HolderUnbinder returned by bind keeps the holder until its single allowed
 * unbind call. That call nulls exactly the fields bind filled, so a field added to the holder
 * needs a line in both methods.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class NewReportPatientListActivity$PatientAdapter$ViewHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.message.NewReportPatientListActivity.PatientAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.pelnerio.doctor.controller.message.NewReportPatientListActivity$PatientAdapter$ViewHolder$$ViewBinder.HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a row layout missing any of these ids makes bind fail at that
    // step. The fields bound before the failing id keep their views, and the later ones are left
    // untouched.
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'");
    target.diagnoseTextView = finder.castView(view, R.id.diagnose_text_view, "field 'diagnoseTextView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.source_text_view, "field 'sourceTextView'");
    target.sourceTextView = finder.castView(view, R.id.source_text_view, "field 'sourceTextView'");
    // The usable and disable images are bound as two separate fields with their own ids; no code
    // in this binder chooses which of them is shown.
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
    // No castView step here, because the field's declared type takes the found View as it is, so
    // any view type under this id is accepted.
    view = finder.findRequiredView(source, R.id.dead_make_view, "field 'deadMakeView'");
    target.deadMakeView = view;
    return unbinder;
  }

  /**
   * Protected and called from bind, so a subclass of this binder can return its own HolderUnbinder
   * subtype for the same holder.
   */
  protected com.pelnerio.doctor.controller.message.NewReportPatientListActivity$PatientAdapter$ViewHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends com.pelnerio.doctor.controller.message.NewReportPatientListActivity.PatientAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Only the first unbind after a bind gets past this check, since the last step of unbind
      // drops the reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.iconImageView = null;
      target.nameTextView = null;
      target.diagnoseTextView = null;
      target.timeTextView = null;
      target.sourceTextView = null;
      target.wechatitemUsableImgV = null;
      target.wechatitemDisable_ImgV = null;
      target.outpatientimgV = null;
      target.inhospitalimgV = null;
      target.isvipV = null;
      target.deadMakeView = null;

      // With the holder reference gone, the unbinder can no longer reach the holder's fields, and
      // any further unbind throws instead.
      this.target = null;
    }
  }
}
