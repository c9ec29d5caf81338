/*
 * Fills the four view fields of one diagnosis-period row holder from its item view by resource id,
 * and returns an Unbinder that nulls them again. bind creates the unbinder through the overridable
 * createUnbinder, assigns period, checkBox, separate and selectLayout in turn, and returns it.
 * unbind clears the same four fields and then its own target, so only the first call succeeds.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SelectDiagnosisPeriodActivity$DiagnosisPeriodAdapter$DiagnosisPeriodItemHolder$$ViewBinder<T extends SelectDiagnosisPeriodActivity.DiagnosisPeriodAdapter.DiagnosisPeriodItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HolderBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // Each lookup fails if the row layout lacks the id; the quoted field name is what the
        // error message reports.
        view = finder.findRequiredView(source, R.id.period_content_text_view, "field 'period'");
        target.period = (TextView) finder.castView(view, R.id.period_content_text_view, "field 'period'");
        view = finder.findRequiredView(source, R.id.period_checkbox, "field 'checkBox'");
        target.checkBox = (CheckBox) finder.castView(view, R.id.period_checkbox, "field 'checkBox'");
        // separate is declared as a plain View, so the found view is stored without the castView
        // type check the other fields get.
        view = finder.findRequiredView(source, R.id.separate_view, "field 'separate'");
        target.separate = view;
        view = finder.findRequiredView(source, R.id.select_layout, "field 'selectLayout'");
        target.selectLayout = (LinearLayout) finder.castView(view, R.id.select_layout, "field 'selectLayout'");
        return unbinder;
    }

    protected HolderBinderUnbinder<T> createUnbinder(T target) {
        return new HolderBinderUnbinder<>(target);
    }

    protected static class HolderBinderUnbinder<T extends SelectDiagnosisPeriodActivity.DiagnosisPeriodAdapter.DiagnosisPeriodItemHolder> implements Unbinder {
        private T target;

        protected HolderBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // The target reference is nulled at the end of unbind, so a repeated call lands here
            // and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.period = null;
            target.checkBox = null;
            target.separate = null;
            target.selectLayout = null;
            target = null;
        }
    }
}
