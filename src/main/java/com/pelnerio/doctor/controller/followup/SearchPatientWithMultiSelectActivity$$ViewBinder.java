/*
 * Connects the search screen's views to the fields of a SearchPatientWithMultiSelectActivity and
 * wires the search button to the activity's search method. bind looks up each view by id in
 * source, casts it to the field's declared type and stores it on target. unbind sets the same
 * eight fields back to null so the activity no longer holds those views.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ClearEditText;

public class SearchPatientWithMultiSelectActivity$$ViewBinder<T extends SearchPatientWithMultiSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves each id against source. findRequiredView fails with the quoted description
   * when an id is absent, so every id below must exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.input_content_clear_edit_text, "field 'inputContent'");
    target.inputContent = finder.castView(view, R.id.input_content_clear_edit_text, "field 'inputContent'");
    view = finder.findRequiredView(source, R.id.search_text_view, "field 'search' and method 'search'");
    target.search = finder.castView(view, R.id.search_text_view, "field 'search'");
    // A debouncing listener ignores a second tap that arrives before the first click has been
    // handled, so quick double taps run target.search() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.search_history_layout, "field 'searchHistoryLayout'");
    target.searchHistoryLayout = finder.castView(view, R.id.search_history_layout, "field 'searchHistoryLayout'");
    view = finder.findRequiredView(source, R.id.history_recycler_view, "field 'historyList'");
    target.historyList = finder.castView(view, R.id.history_recycler_view, "field 'historyList'");
    view = finder.findRequiredView(source, R.id.search_result_recycler_view, "field 'searchResultList'");
    target.searchResultList = finder.castView(view, R.id.search_result_recycler_view, "field 'searchResultList'");
    view = finder.findRequiredView(source, R.id.search_empty_text_view, "field 'searchResultEmpty'");
    target.searchResultEmpty = finder.castView(view, R.id.search_empty_text_view, "field 'searchResultEmpty'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * Clears exactly the fields assigned in bind, so bind must run again before the activity touches
   * these views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.inputContent = null;
    target.search = null;
    target.searchHistoryLayout = null;
    target.historyList = null;
    target.searchResultList = null;
    target.searchResultEmpty = null;
    target.progressBar = null;
  }
}
