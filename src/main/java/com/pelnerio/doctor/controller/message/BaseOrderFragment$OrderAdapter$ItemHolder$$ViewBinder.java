/*
 * Binds a pending-order row's five views, the patient avatar and four text views, into an
 * ItemHolder's fields. Each view must exist and is cast to its field's type. The returned unbinder
 * nulls those fields once and then refuses further calls.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class BaseOrderFragment$OrderAdapter$ItemHolder$$ViewBinder<T extends BaseOrderFragment.OrderAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.patient_header_image_view, "field 'headerImageView'");
    target.headerImageView = (SimpleDraweeView) finder.castView(view, R.id.patient_header_image_view, "field 'headerImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = (TextView) finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.time_tips_text_view, "field 'timeTipsTextView'");
    target.timeTipsTextView = (TextView) finder.castView(view, R.id.time_tips_text_view, "field 'timeTipsTextView'");
    view = finder.findRequiredView(source, R.id.content_text_view, "field 'contentTextView'");
    target.contentTextView = (TextView) finder.castView(view, R.id.content_text_view, "field 'contentTextView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'");
    target.timeTextView = (TextView) finder.castView(view, R.id.time_text_view, "field 'timeTextView'");
    return unbinder;
  }

  /**
   * The factory is protected, so a subclass binder can supply its own unbinder.
   */
  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<T>(target);
  }

  protected static class ItemHolderUnbinder<T extends BaseOrderFragment.OrderAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // target doubles as the already-unbound flag. Once it is nulled below, any further unbind
      // call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.headerImageView = null;
      target.nameTextView = null;
      target.timeTipsTextView = null;
      target.contentTextView = null;
      target.timeTextView = null;

      this.target = null;
    }
  }
}
