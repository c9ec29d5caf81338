/*
 * Wires the views of the search-and-add-to-group screen onto the activity. bind looks up each
 * required id in source, casts the view to the field's declared type and stores it on the target,
 * and gives the back image a click listener that calls target.back(). The returned
 * ActivityUnbinder keeps the target, and its unbind clears every field that bind assigned. bind
 * must run after the layout is inflated, because findRequiredView fails when an id is absent; the
 * quoted descriptions are the text of those failure messages.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ClearEditText;

public class SearchPatientAddToGroupActivity$$ViewBinder<T extends SearchPatientAddToGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the back view can be recorded on it while
    // binding goes on.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.back_imageview, "field 'back' and method 'back'");
    target.back = finder.castView(view, R.id.back_imageview, "field 'back'");
    // Keeps the bound back view reachable from the unbinder that bind returns.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // dispatched, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.input_content_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_content_layout, "field 'inputLayout'");
    view = finder.findRequiredView(source, R.id.input_content_clearediittext, "field 'inputContent'");
    target.inputContent = finder.castView(view, R.id.input_content_clearediittext, "field 'inputContent'");
    view = finder.findRequiredView(source, R.id.clear_text, "field 'clearText'");
    target.clearText = finder.castView(view, R.id.clear_text, "field 'clearText'");
    view = finder.findRequiredView(source, R.id.serach_textview, "field 'search'");
    target.search = finder.castView(view, R.id.serach_textview, "field 'search'");
    view = finder.findRequiredView(source, R.id.search_history_layout, "field 'searchHistoryLayout'");
    target.searchHistoryLayout = finder.castView(view, R.id.search_history_layout, "field 'searchHistoryLayout'");
    view = finder.findRequiredView(source, R.id.has_history_layout, "field 'hasHistoryLayout'");
    target.hasHistoryLayout = finder.castView(view, R.id.has_history_layout, "field 'hasHistoryLayout'");
    view = finder.findRequiredView(source, R.id.no_history_layout, "field 'noHistoryLayout'");
    target.noHistoryLayout = finder.castView(view, R.id.no_history_layout, "field 'noHistoryLayout'");
    view = finder.findRequiredView(source, R.id.history_recyclerview, "field 'historyList'");
    target.historyList = finder.castView(view, R.id.history_recyclerview, "field 'historyList'");
    view = finder.findRequiredView(source, R.id.search_result_recyclerview, "field 'searchResultList'");
    target.searchResultList = finder.castView(view, R.id.search_result_recyclerview, "field 'searchResultList'");
    view = finder.findRequiredView(source, R.id.search_empty_textview, "field 'searchResultEmpty'");
    target.searchResultEmpty = finder.castView(view, R.id.search_empty_textview, "field 'searchResultEmpty'");
    return unbinder;
  }

  /**
   * Factory hook, so a subclass can return its own ActivityUnbinder subtype while bind stays
   * unchanged.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the activity between bind and unbind; clearing the fields lets the views be released
   * even while the activity lives on.
   */
  protected static class ActivityUnbinder<T extends SearchPatientAddToGroupActivity> implements Unbinder {
    private T target;

    View backView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.mToolbar = null;
      target.back = null;
      target.inputLayout = null;
      target.inputContent = null;
      target.clearText = null;
      target.search = null;
      target.searchHistoryLayout = null;
      target.hasHistoryLayout = null;
      target.noHistoryLayout = null;
      target.historyList = null;
      target.searchResultList = null;
      target.searchResultEmpty = null;
      // The target reference is dropped last, after the fields have been cleared through it.
      target = null;
    }
  }
}
