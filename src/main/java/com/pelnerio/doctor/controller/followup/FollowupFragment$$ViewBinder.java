/*
 * Binds three views of a FollowupFragment's layout onto its fields and clears them again. bind
 * looks up each required id through the Finder, casts the view to the field's type and assigns it,
 * then returns the unbinder that createUnbinder made before the lookups. Subclasses can override
 * createUnbinder to supply their own unbinder. Calling unbind on that unbinder nulls the same
 * three fields and drops its target, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupFragment$$ViewBinder<T extends FollowupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mTopRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.top_radio_group, "field 'mTopRadioGroup'"), R.id.top_radio_group, "field 'mTopRadioGroup'");
    target.followupDailyRedDot = finder.castView((View) finder.findRequiredView(source, R.id.red_dot_imageview, "field 'followupDailyRedDot'"), R.id.red_dot_imageview, "field 'followupDailyRedDot'");
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends FollowupFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mTopRadioGroup = null;
      target.followupDailyRedDot = null;
      target.mViewPager = null;

      target = null;
    }
  }
}
