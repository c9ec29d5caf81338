/*
 * Connects TextReceiveHolder's four view fields (time, message text, avatar and name) to views
 * found by resource id in the source. bind casts each found view to its field's type and returns
 * an Unbinder holding the holder. unbind nulls the four fields and its own reference, so it works
 * only once.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * T bounds the binder to TextReceiveHolder and its subclasses.
 */
public class TextReceiveHolder$$ViewBinder<T extends TextReceiveHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // findRequiredView fails with the field description when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.message_text_view, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.im_name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.im_name_text_view, "field 'nameTextView'");

    // The caller keeps this Unbinder to clear the fields later.
    return unbinder;
  }

  protected ViewBindingUnbinder<T> createUnbinder(T target) {
    return new ViewBindingUnbinder<>(target);
  }

  protected static class ViewBindingUnbinder<T extends TextReceiveHolder> implements Unbinder {
    private T target;

    protected ViewBindingUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      // Target is nulled after the first unbind, so a repeat call throws here.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target.timeTextView = null;
        this.target.messageTextView = null;
        this.target.iconImageView = null;
        this.target.nameTextView = null;
        this.target = null;
      }
    }
  }
}
