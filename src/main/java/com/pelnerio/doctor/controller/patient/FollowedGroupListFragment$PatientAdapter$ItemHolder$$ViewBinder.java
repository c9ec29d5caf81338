/*
 * Fills the nine view fields of a PatientAdapter.ItemHolder from the row view passed as source and
 * returns an unbinder that clears them later. bind sets every field before it returns, so the
 * holder's views are usable only after it finishes. ItemHolder starts this from its constructor
 * through ButterKnife.bind. The unbinder holds the holder until unbind nulls all nine fields and
 * then drops the holder itself.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class FollowedGroupListFragment$PatientAdapter$ItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.patient.FollowedGroupListFragment.PatientAdapter.ItemHolder> implements ViewBinder<T> {
  /**
   * Each id is resolved with findRequiredView, whose description string names the field in the
   * error raised when the row layout lacks that id. The view found in source is looked up again by
   * the same id and cast to the field's type. The row layout therefore has to contain all nine
   * ids: the name, age and diagnosis texts, the avatar, both WeChat icons, both patient-state
   * icons and the VIP icon.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    target.iconImageView = (SimpleDraweeView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
    target.nameTextView = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
    target.diagnoseTextView = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'"), R.id.diagnose_text_view, "field 'diagnoseTextView'");
    target.ageTextView = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.age_text_view, "field 'ageTextView'"), R.id.age_text_view, "field 'ageTextView'");
    target.wechatitemUsableImgV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'"), R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    target.wechatitemDisable_ImgV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'"), R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    target.outpatientimgV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'"), R.id.out_patient_img, "field 'outpatientimgV'");
    target.inhospitalimgV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'"), R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.isvipV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'"), R.id.is_vip_img, "field 'isvipV'");
    return unbinder;
  }

  /**
   * Being protected, this can be overridden by a subclass of this binder to supply its own
   * ItemHolderUnbinder.
   */
  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<>(target);
  }

  /**
   * Simple Unbinder that nulls out the target views
   */
  protected static class ItemHolderUnbinder<T extends FollowedGroupListFragment.PatientAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls all nine view fields, then the target reference itself; a second call would find
     * target already null.
     */
    @Override
    public void unbind() {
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
