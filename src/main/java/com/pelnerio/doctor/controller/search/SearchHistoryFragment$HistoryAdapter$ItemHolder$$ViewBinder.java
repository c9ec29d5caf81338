/*
 * Binds the single TextView of one history row into the ItemHolder's historyItemContent, failing
 * if the view is absent. The adapter attaches the click listener on each bind, so the returned
 * ItemHolderUnbinder has nothing to undo beyond dropping its holder reference.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchHistoryFragment$HistoryAdapter$ItemHolder$$ViewBinder<T extends SearchHistoryFragment.HistoryAdapter.ItemHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchHistoryFragment$HistoryAdapter$ItemHolder$$ViewBinder.ItemHolderUnbinder<T> viewBinding = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.history_textview, "field 'historyItemContent'");
    target.historyItemContent = finder.castView(view, R.id.history_textview, "field 'historyItemContent'");
    return viewBinding;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<T>(target);
  }

  protected static class ItemHolderUnbinder<T extends SearchHistoryFragment.HistoryAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      this.unbind(target);
      this.target = null;
    }

    /**
     * Left empty because bind set no listeners, so there is no per-view cleanup.
     */
    protected void unbind(T target) {
    }
  }
}
