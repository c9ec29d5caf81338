/*
 * Binds the confirm-patients screen's views to their fields and wires up the search button, then
 * returns an unbinder that drops those references. bind must run after the activity's layout is
 * set. Each required view is looked up in source by id, and a missing one fails the bind. The
 * search button is the only view that also gets a click handler, which calls onSearchClick.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class BaseGeneralConfirmSelectedPatientActivity$$ViewBinder<T extends BaseGeneralConfirmSelectedPatientActivity> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.selectPatientList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.select_patient_list, "field 'selectPatientList'"), R.id.select_patient_list, "field 'selectPatientList'");
        // One lookup serves both the field and the click handler, so the message names both
        // bindings that need this view.
        View view = (View) finder.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onSearchClick'");
        target.searchButton = (Button) finder.castView(view, R.id.search_button, "field 'searchButton'");
        unbinder.searchButtonView = view;
        // The debouncing listener collapses rapid repeat taps into a single onSearchClick call.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearchClick();
            }
        });
        target.allSelectBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.all_select_check_box, "field 'allSelectBox'"), R.id.all_select_check_box, "field 'allSelectBox'");
        target.allCheckLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.all_check_layout, "field 'allCheckLayout'"), R.id.all_check_layout, "field 'allCheckLayout'");
        return unbinder;
    }

    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    /**
     * Holds the target until unbind. unbind nulls each bound field and then its own reference, so
     * the activity's views can be released.
     */
    protected static class ActivityUnbinder<T extends BaseGeneralConfirmSelectedPatientActivity> implements Unbinder {
        View searchButtonView;
        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.toolbar = null;
            target.selectPatientList = null;
            target.searchButton = null;
            target.allSelectBox = null;
            target.allCheckLayout = null;
            target = null;
        }
    }
}
