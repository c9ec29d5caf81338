/*
 * Wires the five view fields of PendingOrderActivity to views looked up by id, and later clears
 * them. bind looks up each view through the Finder, casts it to the field's type and stores it on
 * the target. It then returns a ViewUnbinder that holds the target. unbind sets the same five
 * fields back to null and drops the target, so it can run only once.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PendingOrderActivity$$ViewBinder<T extends PendingOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. The description string names the field, so a missing id or a view
    // of the wrong type is reported against that field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.top_radio_group, "field 'mTopRadioGroup'");
    target.mTopRadioGroup = finder.castView(view, R.id.top_radio_group, "field 'mTopRadioGroup'");
    view = finder.findRequiredView(source, R.id.order_view_pager, "field 'mOrderViewPager'");
    target.mOrderViewPager = finder.castView(view, R.id.order_view_pager, "field 'mOrderViewPager'");
    view = finder.findRequiredView(source, R.id.left_radio_button, "field 'mLeftRadioButton'");
    target.mLeftRadioButton = finder.castView(view, R.id.left_radio_button, "field 'mLeftRadioButton'");
    view = finder.findRequiredView(source, R.id.right_radio_button, "field 'mRightRadioButton'");
    target.mRightRadioButton = finder.castView(view, R.id.right_radio_button, "field 'mRightRadioButton'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own ViewUnbinder before any field is bound.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends PendingOrderActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind call throws, because the first call nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mToolbar = null;
      target.mTopRadioGroup = null;
      target.mOrderViewPager = null;
      target.mLeftRadioButton = null;
      target.mRightRadioButton = null;

      this.target = null;
    }
  }
}
