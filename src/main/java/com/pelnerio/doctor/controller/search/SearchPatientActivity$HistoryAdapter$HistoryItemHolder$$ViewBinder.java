/*
 * Binds the one history_textview of a history row to its holder's historyItemContent field, and
 * returns an Unbinder that clears that field and its reference to the holder. HistoryAdapter's row
 * holder runs this binding from its constructor through ButterKnife.bind.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchPatientActivity$HistoryAdapter$HistoryItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.search.SearchPatientActivity.HistoryAdapter.HistoryItemHolder> implements ViewBinder<T> {
  protected static class HistoryItemHolderBinding<T extends SearchPatientActivity.HistoryAdapter.HistoryItemHolder> implements Unbinder {
    private T target;

    protected HistoryItemHolderBinding(final T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.historyItemContent = null;
      target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    HistoryItemHolderBinding<T> binding = createUnbinder(target);
    // The ID is looked up as required, so a row layout without history_textview makes bind fail.
    target.historyItemContent = finder.castView((View) finder.findRequiredView(source, R.id.history_textview, "field 'historyItemContent'"), R.id.history_textview, "field 'historyItemContent'");
    return binding;
  }

  protected HistoryItemHolderBinding<T> createUnbinder(T target) {
    return new HistoryItemHolderBinding<T>(target);
  }
}
