/*
 * Attaches the nine views of one patient row to a FocusListFragment.PatientAdapter.ItemHolder, and
 * clears them again. Each view is found by id in the row, cast to the type of the holder's field
 * and stored there. The returned unbinder keeps the holder until unbind sets every one of those
 * fields to null. The ItemHolder constructor reaches this code through ButterKnife.bind.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FocusListFragment$PatientAdapter$ItemHolder$$ViewBinder<T extends FocusListFragment.PatientAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made through createUnbinder before any lookup, so a subclass can supply its
    // own unbinder type.
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup in this method is required: if the row layout lacks one of these ids, or the
    // view has a different type, binding throws with the field name in the message.
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'");
    target.diagnoseTextView = finder.castView(view, R.id.diagnose_text_view, "field 'diagnoseTextView'");
    view = finder.findRequiredView(source, R.id.age_text_view, "field 'ageTextView'");
    target.ageTextView = finder.castView(view, R.id.age_text_view, "field 'ageTextView'");
    // Both WeChat icons are bound here, and bindItem later shows exactly one of them.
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
    return unbinder;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<>(target);
  }

  /**
   * The target reference is the only link the unbinder keeps to the row, and it is held just from
   * bind until unbind.
   */
  protected static class ItemHolderUnbinder<T extends FocusListFragment.PatientAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Unbinding twice throws, because the first call has already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.iconImageView = null;
      target.nameTextView = null;
      target.diagnoseTextView = null;
      target.ageTextView = null;
      target.wechatitemUsableImgV = null;
      target.wechatitemDisable_ImgV = null;
      target.outpatientimgV = null;
      target.inhospitalimgV = null;
      target.isvipV = null;
      target = null;
    }
  }
}
