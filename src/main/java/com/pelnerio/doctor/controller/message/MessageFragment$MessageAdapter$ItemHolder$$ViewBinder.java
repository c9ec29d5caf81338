/*
 * Fills the view fields of one message-list row holder. bind finds eleven required views in the
 * row by id, casts all of them except simpleView to their field types, and assigns them to the
 * holder. Unlike the fragment's binder, it attaches no listeners. The ItemHolderUnbinder it
 * returns keeps the holder so that unbind can null each of those eleven fields, and it accepts
 * only one call.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class MessageFragment$MessageAdapter$ItemHolder$$ViewBinder<T extends MessageFragment.MessageAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with an error quoting the field name when the row layout lacks the id or
    // holds a view of another type, so a row layout missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.patient_header_image_view, "field 'headerImageView'");
    target.headerImageView = finder.castView(view, R.id.patient_header_image_view, "field 'headerImageView'");
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.content_text_view, "field 'contentTextView'");
    target.contentTextView = finder.castView(view, R.id.content_text_view, "field 'contentTextView'");
    view = finder.findRequiredView(source, R.id.mark_text_view, "field 'markTextView'");
    target.markTextView = finder.castView(view, R.id.mark_text_view, "field 'markTextView'");
    // simpleView is declared as a plain View, so it is assigned straight from the lookup without a
    // cast.
    view = finder.findRequiredView(source, R.id.simple_view, "field 'simpleView'");
    target.simpleView = view;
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

  /**
   * Protected factory, so a subclass of this binder can supply a different unbinder for the same
   * holder type.
   */
  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<T>(target);
  }

  /**
   * Holds only the holder. No listeners were set, so undoing the binding means nulling fields.
   */
  protected static class ItemHolderUnbinder<T extends MessageFragment.MessageAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // target is null only after an earlier unbind, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.headerImageView = null;
      target.titleTextView = null;
      target.timeTextView = null;
      target.contentTextView = null;
      target.markTextView = null;
      target.simpleView = null;
      target.wechatitemUsableImgV = null;
      target.wechatitemDisable_ImgV = null;
      target.outpatientimgV = null;
      target.inhospitalimgV = null;
      target.isvipV = null;

      // Dropping the holder reference is what makes the guard above reject any later call.
      this.target = null;
    }
  }
}
