/*
 * Butter Knife binder for SurviveStatisticFragment. bind finds the required line_chart_view in the
 * source and stores it in lineChart. The returned unbinder clears that field and drops its target
 * reference.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SurviveStatisticFragment$$ViewBinder<T extends SurviveStatisticFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // A missing id makes binding fail at once, with the field name in the message.
    view = finder.findRequiredView(source, R.id.line_chart_view, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.line_chart_view, "field 'lineChart'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends SurviveStatisticFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      target.lineChart = null;
      // Once unbound, this unbinder keeps no reference to the fragment.
      this.target = null;
    }
  }
}
