/*
 * Butter Knife binder for ImageReceiveHolder. bind assigns the time, picture, icon and name views,
 * found by resource id, to the holder's package-visible fields. It returns an Unbinder that nulls
 * the same four fields. A missing view makes findRequiredView fail with the named field in its
 * message.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class ImageReceiveHolder$$ViewBinder<T extends ImageReceiveHolder> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The protected createUnbinder runs before any field is set, so a subclass can return its own
    // unbinder type.
    ImageReceiveUnbinder<T> unbinder = createUnbinder(target);
    target.timeTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'"), R.id.time_text_view, "field 'timeTextView'");
    target.pictureImageView = finder.findRequiredView(finder.findRequiredView(source, R.id.picture_image_view, "field 'pictureImageView'"), R.id.picture_image_view, "field 'pictureImageView'");
    target.iconImageView = finder.findRequiredView(finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
    target.nameTextView = finder.findRequiredView(finder.findRequiredView(source, R.id.im_name_text_view, "field 'nameTextView'"), R.id.im_name_text_view, "field 'nameTextView'");
    return unbinder;
  }

  protected ImageReceiveUnbinder<T> createUnbinder(T target) {
    return new ImageReceiveUnbinder<T>(target);
  }

  protected static class ImageReceiveUnbinder<T extends ImageReceiveHolder> implements Unbinder {
    private T target;

    protected ImageReceiveUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Calling unbind twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.timeTextView = null;
      target.pictureImageView = null;
      target.iconImageView = null;
      target.nameTextView = null;

      this.target = null;
    }
  }
}
