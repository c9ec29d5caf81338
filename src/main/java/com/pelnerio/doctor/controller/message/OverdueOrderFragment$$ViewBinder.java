/*
 * Binds the overdue fragment's tip text, refresh layout, recycler view and empty view, and returns
 * an Unbinder that clears them. The first three fields receive a second findRequiredView that uses
 * the first lookup's view as the source, while mEmptyView is stored as first found.
 * OverdueFragmentUnbinder nulls the four fields and then its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class OverdueOrderFragment$$ViewBinder<T extends OverdueOrderFragment>
  implements ViewBinder<T>
{
  /**
   * The unbinder is created before the lookups, and the views are then found in layout order.
   */
  @Override
  public Unbinder bind(final Finder finder, T target, Object source)
  {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tips_text_view, "field 'mTipsTextView'");
    target.mTipsTextView = finder.findRequiredView(view, R.id.tips_text_view, "field 'mTipsTextView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.findRequiredView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.findRequiredView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = view;
    return unbinder;
  }
  
  /**
   * Protected and not final, so a subclass binder can return its own Unbinder.
   */
  protected  OverdueFragmentUnbinder<T> createUnbinder(T target)
  {
    return new OverdueFragmentUnbinder(target);
  }
  
  protected static class OverdueFragmentUnbinder<T extends OverdueOrderFragment>
    implements Unbinder
  {
    private T target;

    protected OverdueFragmentUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran; failing here stops a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mTipsTextView = null;
      target.mRefreshLayout = null;
      target.mRecyclerView = null;
      target.mEmptyView = null;

      // Releases the fragment and makes any later unbind fail the check above.
      this.target = null;
    }
  }
}
