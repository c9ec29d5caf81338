/*
 * Connects a chart row's title text and line chart to a MyViewHolder's fields when the holder's
 * constructor calls ButterKnife.bind(this, v) with the inflated row. Each view is looked up by id
 * inside that row and cast to the field's type. The unbinder returned by bind clears both fields
 * and its own reference to the holder.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.mikephil.charting.charts.LineChart;
import com.pelnerio.doctor.R;

public class DiseasesDetailActivity$SurvivalRateChartAdapter$MyViewHolder$$ViewBinder<T extends DiseasesDetailActivity.SurvivalRateChartAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup; the holder's constructor does not keep the value
    // bind returns.
    MyViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.introductions_view, "field 'introView'");
    target.introView = (TextView) finder.castView(view, R.id.introductions_view, "field 'introView'");
    view = finder.findRequiredView(source, R.id.line_chart_view, "field 'lineChartView'");
    target.lineChartView = (LineChart) finder.castView(view, R.id.line_chart_view, "field 'lineChartView'");
    return unbinder;
  }

  protected MyViewHolderUnbinder<T> createUnbinder(T target) {
    return new MyViewHolderUnbinder<T>(target);
  }

  protected static class MyViewHolderUnbinder<T extends DiseasesDetailActivity.SurvivalRateChartAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected MyViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      target.introView = null;
      target.lineChartView = null;
      this.target = null;
    }
  }
}
