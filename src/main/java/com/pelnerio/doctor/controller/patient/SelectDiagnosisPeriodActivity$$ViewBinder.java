/*
 * Looks up the toolbar, swipe-refresh layout and period list of a SelectDiagnosisPeriodActivity by
 * resource id, stores them in the activity's fields, and returns an Unbinder that clears those
 * same fields. bind first gets the unbinder from the overridable createUnbinder, then fills the
 * three fields, then returns it. The unbinder can be used once, because unbind also drops its own
 * reference to the target.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SelectDiagnosisPeriodActivity$$ViewBinder<T extends SelectDiagnosisPeriodActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder comes from createUnbinder so that a subclass can return its own subtype; it
        // holds the target that unbind will clear.
        PeriodBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view has the wrong type; the description string names the field in that error.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.diagnosis_period_recycler_view, "field 'diagnosisPeriodListRecyclerView'");
        target.diagnosisPeriodListRecyclerView = (RecyclerView) finder.castView(view, R.id.diagnosis_period_recycler_view, "field 'diagnosisPeriodListRecyclerView'");
        return unbinder;
    }

    protected PeriodBinderUnbinder<T> createUnbinder(T target) {
        return new PeriodBinderUnbinder<>(target);
    }

    protected static class PeriodBinderUnbinder<T extends SelectDiagnosisPeriodActivity> implements Unbinder {
        private T target;

        protected PeriodBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // A null target means unbind already ran, so a second call throws instead of doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.toolbar = null;
            target.refreshLayout = null;
            target.diagnosisPeriodListRecyclerView = null;
            target = null;
        }
    }
}
