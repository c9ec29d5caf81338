/*
 * Connects RichMessageMultipleImageHolder's four view fields to views found by resource id in the
 * source. bind casts the time text, description text and NinePalaceLayout, assigns cardLayout
 * directly, and returns an Unbinder holding the holder. unbind nulls the four fields and its own
 * reference.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.NinePalaceLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * T bounds the binder to RichMessageMultipleImageHolder and subclasses.
 */
public class RichMessageMultipleImageHolder$$ViewBinder<T extends RichMessageMultipleImageHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    // cardLayout is a plain View, so no cast is needed.
    target.cardLayout = finder.findRequiredView(source, R.id.card_layout, "field 'cardLayout'");
    view = finder.findRequiredView(source, R.id.description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.description_text_view, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.nine_palace_layout, "field 'ninePalaceLayout'");
    // castView fails if the view at this id is not a NinePalaceLayout.
    target.ninePalaceLayout = finder.castView(view, R.id.nine_palace_layout, "field 'ninePalaceLayout'");

    return unbinder;
  }

  protected ViewBindingUnbinder<T> createUnbinder(T target) {
    return new ViewBindingUnbinder<>(target);
  }

  protected static class ViewBindingUnbinder<T extends RichMessageMultipleImageHolder> implements Unbinder {
    private T target;

    protected ViewBindingUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      // A second unbind finds target already null and throws.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target.timeTextView = null;
        this.target.cardLayout = null;
        this.target.descriptionTextView = null;
        this.target.ninePalaceLayout = null;
        this.target = null;
      }
    }
  }
}
