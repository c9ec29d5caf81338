/*
 * Binds one search-history row: bind finds the required history_textview in source, casts it to
 * TextView and stores it in the holder's historyItemContent, and returns an unbinder that holds
 * the holder. unbind clears that field and then the unbinder's own reference to the holder. The
 * row layout must contain the id, or findRequiredView fails.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchPatientAddToGroupActivity$HistoryAdapter$HistoryItemHolder$$ViewBinder<T extends SearchPatientAddToGroupActivity.HistoryAdapter.HistoryItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HistoryItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.history_textview, "field 'historyItemContent'");
    target.historyItemContent = finder.castView(view, R.id.history_textview, "field 'historyItemContent'");
    return unbinder;
  }

  /**
   * Factory hook, so a subclass can return its own unbinder type.
   */
  protected HistoryItemHolderUnbinder<T> createUnbinder(T target) {
    return new HistoryItemHolderUnbinder<T>(target);
  }

  protected static class HistoryItemHolderUnbinder<T extends SearchPatientAddToGroupActivity.HistoryAdapter.HistoryItemHolder> implements Unbinder {
    private T target;

    protected HistoryItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.historyItemContent = null;
      target = null;
    }
  }
}
