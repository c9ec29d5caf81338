/*
 * Connects the six view fields of RichMessageImageHolder to views looked up by resource id in the
 * source. bind resolves them in turn, casting the typed ones and assigning cardLayout directly,
 * and returns an Unbinder holding the holder. unbind nulls those six fields and then its own
 * reference.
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
 * T may be RichMessageImageHolder or a subclass; the fields are written directly, so they must not
 * be private.
 */
public class RichMessageImageHolder$$ViewBinder<T extends RichMessageImageHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    // cardLayout is a plain View, so the found view is assigned without a cast.
    target.cardLayout = finder.findRequiredView(source, R.id.card_layout, "field 'cardLayout'");
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.description_text_view, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.picture_image_view, "field 'pictureImageView'");
    target.pictureImageView = finder.castView(view, R.id.picture_image_view, "field 'pictureImageView'");
    view = finder.findRequiredView(source, R.id.bottom_text_view, "field 'bottomTextView'");
    target.bottomTextView = finder.castView(view, R.id.bottom_text_view, "field 'bottomTextView'");

    // The returned Unbinder is the only way to clear these fields later.
    return unbinder;
  }

  protected ViewBindingUnbinder<T> createUnbinder(T target) {
    return new ViewBindingUnbinder<>(target);
  }

  protected static class ViewBindingUnbinder<T extends RichMessageImageHolder> implements Unbinder {
    private T target;

    protected ViewBindingUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      // After the first unbind target is null, so any further call throws here.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target.timeTextView = null;
        this.target.cardLayout = null;
        this.target.titleTextView = null;
        this.target.descriptionTextView = null;
        this.target.pictureImageView = null;
        this.target.bottomTextView = null;
        this.target = null;
      }
    }
  }
}
