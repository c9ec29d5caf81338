/*
 * Binds the seven views of one list row onto the adapter's row holder by resource id, casting each
 * to its field's type, and returns an unbinder that nulls them again. It runs from the holder's
 * constructor for each row view the adapter inflates. The returned unbinder may be used once.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class WatiReservedReviewRemindFragment$OrderAdapter$ItemHolder$$ViewBinder<T extends WatiReservedReviewRemindFragment.OrderAdapter.ItemHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ItemHolderUnbinder<T> unbinder = createUnbinder(target);
        // Every lookup is required: if the row layout lacks one of these ids, or holds a view of
        // another class there, the bind fails and the message names the field.
        target.headerImageView = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.patient_header, "field 'headerImageView'"), R.id.patient_header, "field 'headerImageView'");
        target.nameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_name, "field 'nameTextView'"), R.id.patient_name, "field 'nameTextView'");
        target.editorStateImgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.patient_editor_state_Img, "field 'editorStateImgV'"), R.id.patient_editor_state_Img, "field 'editorStateImgV'");
        target.SendStateImgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.patient_send_state_Img, "field 'SendStateImgV'"), R.id.patient_send_state_Img, "field 'SendStateImgV'");
        target.contentTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_diagnosis, "field 'contentTextView'"), R.id.patient_diagnosis, "field 'contentTextView'");
        target.selectframeclick = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_diagnosis1111, "field 'selectframeclick'"), R.id.patient_diagnosis1111, "field 'selectframeclick'");
        target.selectCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'"), R.id.select_check_box, "field 'selectCheckBox'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder.
     */
    protected ItemHolderUnbinder<T> createUnbinder(T target) {
        return new ItemHolderUnbinder<>(target);
    }

    /**
     * Keeps the holder only between bind and unbind.
     */
    protected static class ItemHolderUnbinder<T extends WatiReservedReviewRemindFragment.OrderAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected ItemHolderUnbinder(T target) {
            this.target = target;
        }

    @Override
    public void unbind() {
      // A null target means unbind already ran; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.headerImageView = null;
      target.nameTextView = null;
      target.editorStateImgV = null;
      target.SendStateImgV = null;
      target.contentTextView = null;
      target.selectframeclick = null;
      target.selectCheckBox = null;

      // Clearing the reference releases the holder and makes any later unbind fail the check
      // above.
      this.target = null;
    }
  }
}
