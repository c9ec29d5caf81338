/*
 * Binds the search screen's toolbar, search view, result list, progress bar and select-all box
 * into BaseSearchPatientActivity. It fails the bind if any of these ids is missing from the
 * layout, and returns an unbinder that clears them. No click listeners are set here; the activity
 * wires its own listeners after the bind.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.SearchView;

public class BaseSearchPatientActivity$$ViewBinder<T extends BaseSearchPatientActivity> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        SearchActivityUnbinder<T> unbinder = createUnbinder(target);
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        // SearchView is the app's own widget, not the platform one, so the id must point at that
        // class or castView fails.
        target.mSearchView = (SearchView) finder.castView((View) finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'"), R.id.search_view, "field 'mSearchView'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
        target.allCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.all_select_check_box, "field 'allCheckBox'"), R.id.all_select_check_box, "field 'allCheckBox'");
        return unbinder;
    }

    protected SearchActivityUnbinder<T> createUnbinder(T target) {
        return new SearchActivityUnbinder<>(target);
    }

    /**
     * Unlike the other unbinders, this one throws on a second unbind call. The first call sets
     * target to null, and the check below catches that.
     */
    protected static class SearchActivityUnbinder<T extends BaseSearchPatientActivity> implements Unbinder {
        private T target;

        protected SearchActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mToolbar = null;
            target.mSearchView = null;
            target.mRecyclerView = null;
            target.mProgressBar = null;
            target.allCheckBox = null;
            target = null;
        }
    }
}
