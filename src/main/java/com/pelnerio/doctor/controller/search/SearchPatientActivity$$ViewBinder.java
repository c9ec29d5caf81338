/*
 * Connects SearchPatientActivity's view fields to the views of its inflated layout and makes the
 * back arrow call the activity's back method. bind looks up each ID in the source, casts the view
 * to the field's type, assigns it, and returns a binding object. Calling unbind on that object
 * later sets the same fields to null, so the activity no longer holds the views. Between the two
 * calls the binding keeps the target and the back view.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchPatientActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.search.SearchPatientActivity> implements ViewBinder<T> {
  /**
   * This is the Unbinder that bind returns. It holds the activity until unbind clears it, so
   * unbind can run only once: a second call would dereference the nulled target.
   */
  protected static class SearchPatientActivityBinding<T extends SearchPatientActivity> implements Unbinder {
    private T target;

    /**
     * Keeps the back view from bind, so the binding holds a reference to the view that received
     * the click listener.
     */
    View view;

    protected SearchPatientActivityBinding(final T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Clears every field that bind assigned, so none of them keeps a view after unbind.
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
      target.progressBar = null;
      target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SearchPatientActivityBinding<T> binding = createUnbinder(target);
    View view;
    // findRequiredView fails, with this description in its message, when the layout lacks the ID.
    // A layout missing any listed view therefore breaks bind instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back_imageview, "field 'back' and method 'back'");
    target.back = finder.castView(view, R.id.back_imageview, "field 'back'");
    binding.view = view;
    // DebouncingOnClickListener drops extra clicks posted in the same frame, so a fast double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();

      }

    });
    // The remaining fields follow the same find, cast and assign pattern, with no listeners
    // attached.
    target.inputLayout = finder.castView((View) finder.findRequiredView(source, R.id.input_content_layout, "field 'inputLayout'"), R.id.input_content_layout, "field 'inputLayout'");
    target.inputContent = finder.castView((View) finder.findRequiredView(source, R.id.input_content_clearediittext, "field 'inputContent'"), R.id.input_content_clearediittext, "field 'inputContent'");
    target.clearText = finder.castView((View) finder.findRequiredView(source, R.id.clear_text, "field 'clearText'"), R.id.clear_text, "field 'clearText'");
    target.search = finder.castView((View) finder.findRequiredView(source, R.id.serach_textview, "field 'search'"), R.id.serach_textview, "field 'search'");
    target.searchHistoryLayout = finder.castView((View) finder.findRequiredView(source, R.id.search_history_layout, "field 'searchHistoryLayout'"), R.id.search_history_layout, "field 'searchHistoryLayout'");
    target.hasHistoryLayout = finder.castView((View) finder.findRequiredView(source, R.id.has_history_layout, "field 'hasHistoryLayout'"), R.id.has_history_layout, "field 'hasHistoryLayout'");
    target.noHistoryLayout = finder.castView((View) finder.findRequiredView(source, R.id.no_history_layout, "field 'noHistoryLayout'"), R.id.no_history_layout, "field 'noHistoryLayout'");
    target.historyList = finder.castView((View) finder.findRequiredView(source, R.id.history_recyclerview, "field 'historyList'"), R.id.history_recyclerview, "field 'historyList'");
    target.searchResultList = finder.castView((View) finder.findRequiredView(source, R.id.search_result_recyclerview, "field 'searchResultList'"), R.id.search_result_recyclerview, "field 'searchResultList'");
    target.searchResultEmpty = finder.castView((View) finder.findRequiredView(source, R.id.search_empty_textview, "field 'searchResultEmpty'"), R.id.search_empty_textview, "field 'searchResultEmpty'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    return binding;
  }

  /**
   * bind gets its Unbinder through this method, so a subclass can return its own binding type.
   */
  protected SearchPatientActivityBinding<T> createUnbinder(T target) {
    return new SearchPatientActivityBinding<T>(target);
  }
}
