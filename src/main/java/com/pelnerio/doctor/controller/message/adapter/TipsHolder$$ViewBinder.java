/*
 * Connects TipsHolder to its layout. bind looks up tips_text_view in source, casts it to TextView
 * and stores it in the target's tipsTextView field. It then returns an Unbinder that clears the
 * field again, and createUnbinder lets a subclass supply its own unbinder.
 */
package com.pelnerio.doctor.controller.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class TipsHolder$$ViewBinder<T extends TipsHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    TipsViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field if the layout has no view with this
    // id.
    view = (View) finder.findRequiredView(source, R.id.tips_text_view, "field 'tipsTextView'");
    target.tipsTextView = (TextView) finder.castView(view, R.id.tips_text_view, "field 'tipsTextView'");
    return unbinder;
  }

  protected TipsViewUnbinder<T> createUnbinder(T target) {
    return new TipsViewUnbinder<T>(target);
  }

  protected static class TipsViewUnbinder<T extends TipsHolder> implements Unbinder {
    private T target;

    protected TipsViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The first unbind sets target to null, so a second call throws here instead of failing
      // quietly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tipsTextView = null;

      this.target = null;
    }
  }
}
