/*
 * Looks up the chart and swipe-refresh views of an AgeSpreadFragment by resource id and stores
 * them in its package-visible fields. It returns an Unbinder that later clears those same fields.
 * bind has to run before the fragment touches barChart or refreshLayout, and the unbinder can be
 * used once.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnerio.doctor.R;

public class AgeSpreadFragment$$ViewBinder <T extends AgeSpreadFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before the lookups, so it already holds the target whose fields
        // it will null.
        AgeSpreadFragment$$ViewBinder.AgeSpreadUnbinder<T> unbinder = this.createUnbinder(target);
        target.barChart = (BarChart) finder.findRequiredView((View) finder.findRequiredView(source, R.id.bar_chart_view2, "field 'barChart'"), R.id.bar_chart_view2, "field 'barChart'");
        target.refreshLayout = (SwipeRefreshLayout) finder.findRequiredView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"), R.id.swipe_refresh_layout, "field 'refreshLayout'");
        return unbinder;
    }

    protected AgeSpreadFragment$$ViewBinder.AgeSpreadUnbinder<T> createUnbinder(T target) {
        return new AgeSpreadFragment$$ViewBinder.AgeSpreadUnbinder<>(target);
    }

    protected static class AgeSpreadUnbinder<T extends AgeSpreadFragment> implements Unbinder {
        private T target;

        protected AgeSpreadUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // A null target means unbind has already run, so a second call throws instead of
            // silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.barChart = null;
            target.refreshLayout = null;
            target = null;
        }
    }
}
