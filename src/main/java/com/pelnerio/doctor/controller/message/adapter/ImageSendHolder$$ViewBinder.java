/*
 * Butter Knife binder for ImageSendHolder. bind resolves the six views of an outgoing image row by
 * resource id into the holder's fields: time, progress bar, send-failed view, picture, icon and
 * name. The returned Unbinder nulls all six of them again.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class ImageSendHolder$$ViewBinder<T extends ImageSendHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // Creating the unbinder first through the protected createUnbinder lets a subclass binder
    // supply its own unbinder type.
    ImageSendUnbinder<T> unbinder = createUnbinder(target);
    target.timeTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'"), R.id.time_text_view, "field 'timeTextView'");
    target.progressBar = finder.findRequiredView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.sendFailedView = finder.findRequiredView(source, R.id.send_failed_view, "field 'sendFailedView'");
    target.pictureImageView = finder.findRequiredView(finder.findRequiredView(source, R.id.picture_image_view, "field 'pictureImageView'"), R.id.picture_image_view, "field 'pictureImageView'");
    target.iconImageView = finder.findRequiredView(finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
    target.nameTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.im_name_text_view, "field 'nameTextView'"), R.id.im_name_text_view, "field 'nameTextView'");
    return unbinder;
  }

  protected ImageSendUnbinder<T> createUnbinder(T target) {
    return new ImageSendUnbinder<T>(target);
  }

  /**
   * Keeps a reference to the bound holder until unbind, so one Unbinder clears the fields exactly
   * once.
   */
  protected static class ImageSendUnbinder<T extends ImageSendHolder> implements Unbinder {
    private T target;

    protected ImageSendUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind throws IllegalStateException because the first call sets target to null
      // after clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.timeTextView = null;
      target.progressBar = null;
      target.sendFailedView = null;
      target.pictureImageView = null;
      target.iconImageView = null;
      target.nameTextView = null;

      this.target = null;
    }
  }
}
