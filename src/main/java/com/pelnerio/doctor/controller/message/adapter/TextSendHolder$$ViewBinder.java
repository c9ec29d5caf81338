/*
 * Connects TextSendHolder's six view fields to views found by resource id in the source, including
 * the progress bar and failed marker used for send status. bind casts the typed fields, assigns
 * sendFailedView directly, and returns an Unbinder holding the holder. unbind nulls the six fields
 * and its own reference.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * T bounds the binder to TextSendHolder and its subclasses.
 */
public class TextSendHolder$$ViewBinder<T extends TextSendHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    // sendFailedView is a plain View, so it is assigned without a cast.
    target.sendFailedView = finder.findRequiredView(source, R.id.send_failed_view, "field 'sendFailedView'");
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.message_text_view, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.im_name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.im_name_text_view, "field 'nameTextView'");

    // The returned Unbinder is needed to clear these fields later.
    return unbinder;
  }

  protected ViewBindingUnbinder<T> createUnbinder(T target) {
    return new ViewBindingUnbinder<>(target);
  }

  protected static class ViewBindingUnbinder<T extends TextSendHolder> implements Unbinder {
    private T target;

    protected ViewBindingUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      // target is null after a first unbind, so a second call throws.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target.timeTextView = null;
        this.target.progressBar = null;
        this.target.sendFailedView = null;
        this.target.messageTextView = null;
        this.target.iconImageView = null;
        this.target.nameTextView = null;
        this.target = null;
      }
    }
  }
}
