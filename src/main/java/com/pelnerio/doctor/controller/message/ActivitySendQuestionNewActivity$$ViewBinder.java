/*
 * Looks up the five views of the send-question screen and stores them in the activity's fields. It
 * returns an Unbinder that later clears those same fields. For each id, the Finder requires the
 * view to exist and casts it to the field's type, and the quoted text names the field in any
 * failure message. The unbinder keeps the target until unbind runs and then drops it.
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

public class ActivitySendQuestionNewActivity$$ViewBinder<T extends ActivitySendQuestionNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // A subclass binder can override the protected createUnbinder to return its own unbinder type.
    ActivitySendQuestionNewActivityUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.top_radio_group, "field 'mTopRadioGroup'");
    target.mTopRadioGroup = (RadioGroup) finder.castView(view, R.id.top_radio_group, "field 'mTopRadioGroup'");
    view = finder.findRequiredView(source, R.id.order_view_pager, "field 'mOrderViewPager'");
    target.mOrderViewPager = (ViewPager) finder.castView(view, R.id.order_view_pager, "field 'mOrderViewPager'");
    view = finder.findRequiredView(source, R.id.left_radio_button, "field 'mLeftRadioButton'");
    target.mLeftRadioButton = (RadioButton) finder.castView(view, R.id.left_radio_button, "field 'mLeftRadioButton'");
    view = finder.findRequiredView(source, R.id.right_radio_button, "field 'mRightRadioButton'");
    target.mRightRadioButton = (RadioButton) finder.castView(view, R.id.right_radio_button, "field 'mRightRadioButton'");
    return unbinder;
  }

  protected ActivitySendQuestionNewActivityUnbinder<T> createUnbinder(T target) {
    return new ActivitySendQuestionNewActivityUnbinder<T>(target);
  }

  protected static class ActivitySendQuestionNewActivityUnbinder<T extends ActivitySendQuestionNewActivity> implements Unbinder {
    private T target;

    protected ActivitySendQuestionNewActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind call finds target already null and throws, so unbind may run at most once
      // for each bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mToolbar = null;
      target.mTopRadioGroup = null;
      target.mOrderViewPager = null;
      target.mLeftRadioButton = null;
      target.mRightRadioButton = null;

      // Nulling target marks these bindings as released, and that is what makes the check above
      // fail on a repeat call.
      this.target = null;
    }
  }
}
