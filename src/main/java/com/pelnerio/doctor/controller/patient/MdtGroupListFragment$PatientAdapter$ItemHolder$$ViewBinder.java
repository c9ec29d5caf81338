/*
 * Fills the nine view fields of a patient row holder in MdtGroupListFragment from the row's view,
 * in the same way as the fragment's own binder. bind looks up each view by id, casts it to the
 * field's type (SimpleDraweeView, TextView or ImageView) and assigns it on the holder.
 * createUnbinder builds the Unbinder that bind returns, and that Unbinder holds the holder until
 * unbind is called once.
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

public class MdtGroupListFragment$PatientAdapter$ItemHolder$$ViewBinder<T extends MdtGroupListFragment.PatientAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MdtGroupListFragment$PatientAdapter$ItemHolder$$ViewBinder.ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    // Every lookup is required, and the field name in the description appears in ButterKnife's
    // error if the row layout lacks that id. So the layout inflated by createItemHolder must
    // contain all nine ids.
    target.iconImageView = (SimpleDraweeView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
    target.nameTextView = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
    target.diagnoseTextView = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'"), R.id.diagnose_text_view, "field 'diagnoseTextView'");
    target.ageTextView = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.age_text_view, "field 'ageTextView'"), R.id.age_text_view, "field 'ageTextView'");
    // Both WeChat images are bound because bindItem shows exactly one of them on each row.
    target.wechatitemUsableImgV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'"), R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    target.wechatitemDisable_ImgV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'"), R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    target.outpatientimgV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'"), R.id.out_patient_img, "field 'outpatientimgV'");
    target.inhospitalimgV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'"), R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.isvipV = (ImageView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'"), R.id.is_vip_img, "field 'isvipV'");
    return unbinder;
  }

  /**
   * This is protected so a subclass can return its own unbinder type.
   */
  protected MdtGroupListFragment$PatientAdapter$ItemHolder$$ViewBinder.ItemHolderUnbinder<T> createUnbinder(T target) {
    return new MdtGroupListFragment$PatientAdapter$ItemHolder$$ViewBinder.ItemHolderUnbinder<>(target);
  }

  protected static class ItemHolderUnbinder<T extends MdtGroupListFragment.PatientAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target is the whole effect, and calling unbind a second time throws
     * IllegalStateException.
     */
    public void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target = null;
      }
    }
  }
}
