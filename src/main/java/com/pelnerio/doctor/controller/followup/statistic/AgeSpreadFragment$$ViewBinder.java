/*
 * Looks up the bar chart view by its id in the given source and stores it in the fragment's
 * barChart field on bind, then sets that field back to null on unbind so the fragment keeps no
 * reference to the view.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class AgeSpreadFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.followup.statistic.AgeSpreadFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_chart_view2, "field 'barChart'");
    target.barChart = finder.castView(view, R.id.bar_chart_view2, "field 'barChart'");
  }

  @Override public void unbind(T target) {
    target.barChart = null;
  }
}
