/*
 * Binds three RecyclerViews and three LinearLayouts of an AreaSpreadFragment by resource id into
 * the fragment's fields. It returns an Unbinder that nulls exactly those six fields.
 * setupRecyclerViews and setProvinces dereference these fields, so binding has to happen first, as
 * onViewCreated does. Each description string names the field in the library's error when its id
 * is missing from the inflated layout.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AreaSpreadFragment$$ViewBinder <T extends AreaSpreadFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Built before the lookups, so it refers to the same target whose fields are filled below.
        AreaSpreadFragment$$ViewBinder.AreaSpreadUnbinder<T> unbinder = this.createUnbinder(target);
        target.firstRecyclerView = (RecyclerView) finder.findRequiredView((View) finder.findRequiredView(source,
                R.id.first_recycler_view, "field 'firstRecyclerView'"), R.id.first_recycler_view,
                "field 'firstRecyclerView'");
        target.secondRecyclerView = (RecyclerView) finder.findRequiredView((View) finder.findRequiredView(source,
                R.id.second_recycler_view, "field 'secondRecyclerView'"), R.id.second_recycler_view,
                "field 'secondRecyclerView'");
        // The five_recycler_view id is stored in onlyFiveRecyclerView, which shares its row data
        // with firstRecyclerView in the fragment.
        target.onlyFiveRecyclerView = (RecyclerView) finder.findRequiredView((View) finder.findRequiredView(source,
                R.id.five_recycler_view, "field 'onlyFiveRecyclerView'"), R.id.five_recycler_view,
                "field 'onlyFiveRecyclerView'");
        target.fiveLayout = (LinearLayout) finder.findRequiredView((View) finder.findRequiredView(source, R.id.five_layout,
                "field 'fiveLayout'"), R.id.five_layout, "field 'fiveLayout'");
        target.tenLayout = (LinearLayout) finder.findRequiredView((View) finder.findRequiredView(source, R.id.ten_layout,
                "field 'tenLayout'"), R.id.ten_layout, "field 'tenLayout'");
        target.contentLayout = (LinearLayout) finder.findRequiredView((View) finder.findRequiredView(source, R.id.content_layout,
                "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
        return unbinder;
    }

    protected AreaSpreadFragment$$ViewBinder.AreaSpreadUnbinder<T> createUnbinder(T target) {
        return new AreaSpreadFragment$$ViewBinder.AreaSpreadUnbinder<>(target);
    }

    protected static class AreaSpreadUnbinder<T extends AreaSpreadFragment> implements Unbinder {
        private T target;

        protected AreaSpreadUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // A second unbind finds target null and throws, so each unbinder can be used only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.firstRecyclerView = null;
            target.secondRecyclerView = null;
            target.onlyFiveRecyclerView = null;
            target.fiveLayout = null;
            target.tenLayout = null;
            target.contentLayout = null;
            target = null;
        }
    }
}
