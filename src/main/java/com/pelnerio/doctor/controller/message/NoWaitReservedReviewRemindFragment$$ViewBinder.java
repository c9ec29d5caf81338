/*
 * Binds the seven views of the follow-up reminder fragment from its layout and returns an Unbinder
 * that clears them. For the tip text, refresh layout, recycler view and progress bar, bind first
 * finds the id under source, then searches the same id again with that view as the source, and
 * stores the second result. The two empty views and the no-network view are stored as first found.
 * FragmentUnbinder keeps the target until unbind nulls each bound field and then its own
 * reference, so only the first unbind succeeds.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class NoWaitReservedReviewRemindFragment$$ViewBinder<T extends NoWaitReservedReviewRemindFragment>
  implements ViewBinder<T>
{
  /**
   * Creates the unbinder before any lookup and fills the fields in layout order, so the first
   * missing id decides which field the error text names.
   */
  @Override
  public Unbinder bind(final Finder finder, T target, Object source)
  {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tips_text_view, "field 'mTipsTextView'");
    // The second lookup uses the view found above as its source for the same id, and only its
    // result reaches the field.
    target.mTipsTextView = finder.findRequiredView(view, R.id.tips_text_view, "field 'mTipsTextView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.findRequiredView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.findRequiredView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    // The placeholder views are kept as plain View fields, so no second lookup is made for them.
    target.mEmptyView = view;
    view = finder.findRequiredView(source, R.id.empty_view_2, "field 'mEmptyView_2'");
    target.mEmptyView_2 = view;
    view = finder.findRequiredView(source, R.id.no_network_view, "field 'mNoNetworkView'");
    target.mNoNetworkView = view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.findRequiredView(view, R.id.progress_bar, "field 'progressBar'");
    return unbinder;
  }
  
  /**
   * Protected and not final, so a subclass binder can override it to return a different Unbinder.
   */
  protected FragmentUnbinder<T> createUnbinder(T target)
  {
    return new FragmentUnbinder(target);
  }
  
  protected static class FragmentUnbinder<T extends NoWaitReservedReviewRemindFragment>
    implements Unbinder
  {
    /**
     * Non-null from construction until the first unbind; null then marks the bindings as cleared.
     */
    private T target;

    protected FragmentUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A repeated unbind, or one on an unbinder built with a null target, fails here rather than
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mTipsTextView = null;
      target.mRefreshLayout = null;
      target.mRecyclerView = null;
      target.mEmptyView = null;
      target.mEmptyView_2 = null;
      target.mNoNetworkView = null;
      target.progressBar = null;

      // Dropping the reference releases the fragment and makes the check above reject any further
      // unbind.
      this.target = null;
    }
  }
}
