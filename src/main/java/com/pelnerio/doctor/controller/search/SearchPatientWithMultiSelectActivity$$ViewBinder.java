/*
 * Wires the views of SearchPatientWithMultiSelectActivity into its fields and attaches the search
 * click handler, then returns an Unbinder that later clears those fields. bind runs one
 * lookup-and-cast pair per field in a fixed order. The search text view is also kept on the
 * unbinder and gets a debounced click listener that calls the activity's search method.
 * MultiSelectActivityBinding.unbind nulls the eight view fields and then drops the target.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ClearEditText;

public class SearchPatientWithMultiSelectActivity$$ViewBinder<T extends SearchPatientWithMultiSelectActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // createUnbinder is a protected factory, so a subclass of this binder can return its own
        // binding type.
        MultiSelectActivityBinding<T> unbinder = this.createUnbinder(target);
        View view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View)finder.findRequiredView(source, R.id.input_content_clear_edit_text, "field 'inputContent'");
        target.inputContent = (ClearEditText)finder.castView(view, R.id.input_content_clear_edit_text, "field 'inputContent'");
        // The description names both the field and the click method because this one view serves
        // both, and a missing view fails with that text.
        view = (View)finder.findRequiredView(source, R.id.search_text_view, "field 'search' and method 'search'");
        target.search = (TextView)finder.castView(view, R.id.search_text_view, "field 'search'");
        unbinder.searchView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has
        // been handled, so a quick double tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        // view is reused for each lookup. Every field is assigned right after its own lookup.
        view = (View)finder.findRequiredView(source, R.id.search_history_layout, "field 'searchHistoryLayout'");
        target.searchHistoryLayout = (LinearLayout)finder.castView(view, R.id.search_history_layout, "field 'searchHistoryLayout'");
        view = (View)finder.findRequiredView(source, R.id.history_recycler_view, "field 'historyList'");
        target.historyList = (RecyclerView)finder.castView(view, R.id.history_recycler_view, "field 'historyList'");
        view = (View)finder.findRequiredView(source, R.id.search_result_recycler_view, "field 'searchResultList'");
        target.searchResultList = (RecyclerView)finder.castView(view, R.id.search_result_recycler_view, "field 'searchResultList'");
        view = (View)finder.findRequiredView(source, R.id.search_empty_text_view, "field 'searchResultEmpty'");
        target.searchResultEmpty = (TextView)finder.castView(view, R.id.search_empty_text_view, "field 'searchResultEmpty'");
        view = (View)finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = (ProgressBar)finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        return unbinder;
    }

    protected MultiSelectActivityBinding<T> createUnbinder(T target) {
        return new MultiSelectActivityBinding<>(target);
    }

    protected static class MultiSelectActivityBinding<T extends SearchPatientWithMultiSelectActivity> implements Unbinder {
        private T target;
        /**
         * Holds the search view, which is the view that carries the click listener set in bind.
         */
        View searchView;

        protected MultiSelectActivityBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Each reset mirrors one assignment in bind, so a field added there needs a matching
            // line here.
            target.toolbar = null;
            target.inputContent = null;
            target.search = null;
            target.searchHistoryLayout = null;
            target.historyList = null;
            target.searchResultList = null;
            target.searchResultEmpty = null;
            target.progressBar = null;
            // The target reference is cleared last because every line above reads through it.
            target = null;
        }
    }
}
