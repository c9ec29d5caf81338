/*
 * Binds the patient row's views for ButterKnife: bind finds each required id in source, casts it
 * to the holder field's type and assigns it, covering the avatar, name, age, the two wechat icons,
 * the outpatient, in-hospital and VIP badges, the two tip labels, the diagnosis, and the demo and
 * load-more views. The returned Unbinder tracks only the holder and clears nothing on the holder
 * itself.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class PatientGroupListFragmentV2$GroupAdapter$ItemHolder$$ViewBinder<T extends PatientGroupListFragmentV2.GroupAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ItemHolderBinding<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails if its id is missing from the row layout, so the layout must carry all
    // thirteen ids; castView also fails when a view's class does not match the field, for example
    // icon_image_view must be a SimpleDraweeView.
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.name_edit_text, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.name_edit_text, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.age_text_view, "field 'ageText'");
    target.ageText = finder.castView(view, R.id.age_text_view, "field 'ageText'");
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
    view = finder.findRequiredView(source, R.id.tips_text_view1, "field 'tipsTextView1'");
    target.tipsTextView1 = finder.castView(view, R.id.tips_text_view1, "field 'tipsTextView1'");
    view = finder.findRequiredView(source, R.id.tips_text_view2, "field 'tipsTextView2'");
    target.tipsTextView2 = finder.castView(view, R.id.tips_text_view2, "field 'tipsTextView2'");
    view = finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'");
    target.diagnoseTextView = finder.castView(view, R.id.diagnose_text_view, "field 'diagnoseTextView'");
    // simpleView and loadMoreView are plain View fields, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.simple_view, "field 'simpleView'");
    target.simpleView = view;
    view = finder.findRequiredView(source, R.id.loading_more_view, "field 'loadMoreView'");
    target.loadMoreView = view;
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply a different binding object.
   */
  protected ItemHolderBinding<T> createUnbinder(T target) {
    return new ItemHolderBinding<T>(target);
  }

  protected static class ItemHolderBinding<T extends PatientGroupListFragmentV2.GroupAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A repeated unbind throws IllegalStateException; the fields set in bind are not cleared by
      // either call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
    }
  }
}
