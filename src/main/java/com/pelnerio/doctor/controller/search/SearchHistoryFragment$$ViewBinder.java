/*
 * Finds the history RecyclerView in the given source, failing if it is absent, and assigns it to
 * the fragment's mRecyclerView. The returned FragmentUnbinder set up no listeners, so unbind only
 * runs its empty hook and then releases the fragment reference.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchHistoryFragment$$ViewBinder<T extends SearchHistoryFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchHistoryFragment$$ViewBinder.FragmentUnbinder<T> viewBinding = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.history_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.history_recycler_view, "field 'mRecyclerView'");
    return viewBinding;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends SearchHistoryFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The hook receives the fragment before the field is nulled, so an override can still reach
      // it.
      this.unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
    }
  }
}
