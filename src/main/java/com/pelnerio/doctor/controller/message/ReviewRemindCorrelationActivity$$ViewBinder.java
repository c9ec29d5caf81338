/*
 * Copies views from the inflated layout into the activity's six widget fields, and returns an
 * unbinder that clears those fields again. bind looks up each view by id in source, casts it to
 * the field's type and assigns it. The unbinder holds the target until unbind, which nulls the
 * same six fields and then drops the target.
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

public class ReviewRemindCorrelationActivity$$ViewBinder<T extends ReviewRemindCorrelationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The last argument names the field, so a missing or wrongly typed view is reported against
    // that field.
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
    view = finder.findRequiredView(source, R.id.go_appointment_radio_btn, "field 'mGo_appointmentRadioButton'");
    target.mGo_appointmentRadioButton = finder.castView(view, R.id.go_appointment_radio_btn, "field 'mGo_appointmentRadioButton'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  /**
   * Holds the activity only between bind and unbind; a second unbind finds target null and throws
   * instead of clearing again.
   */
  protected static class BindingUnbinder<T extends ReviewRemindCorrelationActivity> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mToolbar = null;
      target.mTopRadioGroup = null;
      target.mOrderViewPager = null;
      target.mLeftRadioButton = null;
      target.mRightRadioButton = null;
      target.mGo_appointmentRadioButton = null;

      // The reference is cleared last so that the null check above can detect a repeated call.
      this.target = null;
    }
  }
}
