/*
 * Connects SearchPatientActivity's view fields to the views of its layout and wires two click
 * handlers. bind looks up each required view by resource id through the Finder, casts it to the
 * field's declared type and stores it on the target. The back arrow and the search label also get
 * click listeners that call the target's back and search methods. unbind sets the same nine fields
 * back to null so the target no longer holds the views. It leaves the listeners on the views.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ClearEditText;

public class SearchPatientActivity$$ViewBinder<T extends SearchPatientActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the quoted text names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.back_imageview, "field 'back' and method 'back'");
    target.back = finder.castView(view, R.id.back_imageview, "field 'back'");
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.input_content_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_content_layout, "field 'inputLayout'");
    view = finder.findRequiredView(source, R.id.input_content_clearediittext, "field 'inputContent'");
    target.inputContent = finder.castView(view, R.id.input_content_clearediittext, "field 'inputContent'");
    view = finder.findRequiredView(source, R.id.serach_textview, "field 'search' and method 'search'");
    target.search = finder.castView(view, R.id.serach_textview, "field 'search'");
    // Same debounced wiring as the back arrow, so a double tap on the search label sends a single
    // search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.search_history_layout, "field 'searchHistoryLayout'");
    target.searchHistoryLayout = finder.castView(view, R.id.search_history_layout, "field 'searchHistoryLayout'");
    view = finder.findRequiredView(source, R.id.history_recyclerview, "field 'historyList'");
    target.historyList = finder.castView(view, R.id.history_recyclerview, "field 'historyList'");
    view = finder.findRequiredView(source, R.id.search_result_recyclerview, "field 'searchResultList'");
    // castView checks that the found view fits the field's declared type, so changing a layout
    // view to another class makes bind fail here with the quoted field name.
    target.searchResultList = finder.castView(view, R.id.search_result_recyclerview, "field 'searchResultList'");
    view = finder.findRequiredView(source, R.id.search_empty_textview, "field 'searchResultEmpty'");
    target.searchResultEmpty = finder.castView(view, R.id.search_empty_textview, "field 'searchResultEmpty'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * After this runs, any access from the target to these fields gives null, so the target must not
   * touch its views once unbound.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.inputLayout = null;
    target.inputContent = null;
    target.search = null;
    target.searchHistoryLayout = null;
    target.historyList = null;
    target.searchResultList = null;
    target.searchResultEmpty = null;
    target.progressBar = null;
  }
}
