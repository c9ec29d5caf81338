/*
 * Connects the view fields of RichMessageButtonHolder to views looked up by resource id in the
 * source, and returns an Unbinder that can later clear them. bind resolves twelve views in turn;
 * fields typed TextView, SimpleDraweeView or ViewGroup pass through castView, while the three
 * plain View fields take the found view as is. The Unbinder keeps the holder until unbind, which
 * nulls those twelve fields and then its own reference, so unbind works only once.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The type bound T lets the same binder fill a RichMessageButtonHolder or any subclass of it.
 */
public class RichMessageButtonHolder$$ViewBinder<T extends RichMessageButtonHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first but only holds the target, so it is valid even though the fields
    // are filled afterwards.
    ViewBindingUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // and castView fails when the found view is not of the field's type.
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.description_text_view, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.description_text_view, "field 'descriptionTextView'");
    view = finder.findRequiredView(source, R.id.button_layout, "field 'buttonLayout'");
    target.buttonLayout = finder.castView(view, R.id.button_layout, "field 'buttonLayout'");
    view = finder.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.bottomView = finder.castView(view, R.id.bottom_view, "field 'bottomView'");
    // dividerView, yuanView and titleLayout are plain View fields, so no cast step is needed.
    target.dividerView = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    view = finder.findRequiredView(source, R.id.price_text_view, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.price_text_view, "field 'priceTextView'");
    target.yuanView = finder.findRequiredView(source, R.id.yuan_view, "field 'yuanView'");
    view = finder.findRequiredView(source, R.id.state_text_view, "field 'stateTextView'");
    target.stateTextView = finder.castView(view, R.id.state_text_view, "field 'stateTextView'");
    target.titleLayout = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.im_name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.im_name_text_view, "field 'nameTextView'");

    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder that clears extra fields.
   */
  protected ViewBindingUnbinder<T> createUnbinder(T target) {
    return new ViewBindingUnbinder<>(target);
  }

  protected static class ViewBindingUnbinder<T extends RichMessageButtonHolder> implements Unbinder {
    private T target;

    protected ViewBindingUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      // target is nulled at the end of a successful unbind, so a second call lands here and
      // throws.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target.timeTextView = null;
        this.target.iconImageView = null;
        this.target.titleTextView = null;
        this.target.descriptionTextView = null;
        this.target.buttonLayout = null;
        this.target.bottomView = null;
        this.target.dividerView = null;
        this.target.priceTextView = null;
        this.target.yuanView = null;
        this.target.stateTextView = null;
        this.target.titleLayout = null;
        this.target.nameTextView = null;
        this.target = null;
      }
    }
  }
}
