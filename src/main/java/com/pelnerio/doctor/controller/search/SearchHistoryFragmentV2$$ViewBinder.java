/*
 * Binds the history fragment's RecyclerView field to the view with id recycler_view inside the
 * given source, and returns an unbinder that can be called once. bind creates the unbinder before
 * looking up and casting the view, and createUnbinder is protected so a subclass can supply a
 * different unbinder.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchHistoryFragmentV2$$ViewBinder<T extends SearchHistoryFragmentV2>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    HistoryFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerView = ((RecyclerView)finder.castView(
      (View)finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'"));
    return unbinder;
  }

  protected HistoryFragmentUnbinder<T> createUnbinder(T target)
  {
    return new HistoryFragmentUnbinder<>(target);
  }

  protected static class HistoryFragmentUnbinder<T extends SearchHistoryFragmentV2>
    implements Unbinder
  {
    private T target;

    protected HistoryFragmentUnbinder(T target)
    {
      this.target = target;
    }

    public void unbind()
    {
      // A second unbind call finds target already null and throws, so each unbinder can be used
      // only once.
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
    }
  }
}
