/*
 * Binds the fragment's view fields to views looked up by resource ID, and clears them again. bind
 * looks up each required view through the Finder from the given source, casts it to the field's
 * type and assigns it. It then returns an unbinder that holds the target. Calling unbind on that
 * object nulls the same thirteen fields and drops its own reference, so it can be used once; a
 * second call throws.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class TimeOutReviewRemindFragment$$ViewBinder<T extends TimeOutReviewRemindFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source) { FragmentUnbinder<T> unbinder = createUnbinder(target);

    // The inner call finds the view in source. The outer call looks up the same ID starting from
    // that view, and its result is cast to the field's type.
    target.mRefreshLayout = ((SwipeRefreshLayout)finder.findRequiredView((View)finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'"));

    target.show_header_line_view = ((View)finder.findRequiredView(source, R.id.show_header_line, "field 'show_header_line_view'"));

    target.mRecyclerView = ((RecyclerView)finder.findRequiredView((View)finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'"));

    // Plain View fields need no cast beyond View, so they take a single lookup.
    target.mEmptyView = ((View)finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"));
    target.mEmptyView_2 = ((View)finder.findRequiredView(source, R.id.empty_view_2, "field 'mEmptyView_2'"));
    target.mNoNetworkView = ((View)finder.findRequiredView(source, R.id.no_network_view, "field 'mNoNetworkView'"));
    target.searchButton = ((Button)finder.findRequiredView((View)finder.findRequiredView(source, R.id.search_button, "field 'searchButton'"), R.id.search_button, "field 'searchButton'"));

    target.allSelectBox = ((CheckBox)finder.findRequiredView((View)finder.findRequiredView(source, R.id.all_select_check_box, "field 'allSelectBox'"), R.id.all_select_check_box, "field 'allSelectBox'"));

    target.allCheckLayout = ((RelativeLayout)finder.findRequiredView((View)finder.findRequiredView(source, R.id.all_check_layout, "field 'allCheckLayout'"), R.id.all_check_layout, "field 'allCheckLayout'"));

    target.progressBar = ((ProgressBar)finder.findRequiredView((View)finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'"));

    target.mTimeOutTopEmptyView = ((View)finder.findRequiredView(source, R.id.time_out_top_empty_view, "field 'mTimeOutTopEmptyView'"));
    target.mTimeOutshowAlertText = ((TextView)finder.findRequiredView((View)finder.findRequiredView(source, R.id.time_out_show_alert_text, "field 'mTimeOutshowAlertText'"), R.id.time_out_show_alert_text, "field 'mTimeOutshowAlertText'"));

    target.mTipsTextView = ((TextView)finder.findRequiredView((View)finder.findRequiredView(source, R.id.tips_text_view, "field 'mTipsTextView'"), R.id.tips_text_view, "field 'mTipsTextView'"));

    return unbinder;
  }

  /**
   * This is protected so a subclass of this binder can supply its own unbinder type. bind calls it
   * before assigning any field.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /**
   * Holds the bound fragment until unbind runs. After that, a null target marks the unbinder as
   * spent.
   */
  protected static class FragmentUnbinder<T extends TimeOutReviewRemindFragment>
    implements Unbinder
  {
    private T target;

    protected FragmentUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind, or an unbind after the target was cleared, fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // These are the same fields bind assigned. If a field is added to bind, it must also be
      // nulled here.
      target.mRefreshLayout = null;
      target.show_header_line_view = null;
      target.mRecyclerView = null;
      target.mEmptyView = null;
      target.mEmptyView_2 = null;
      target.mNoNetworkView = null;
      target.searchButton = null;
      target.allSelectBox = null;
      target.allCheckLayout = null;
      target.progressBar = null;
      target.mTimeOutTopEmptyView = null;
      target.mTimeOutshowAlertText = null;
      target.mTipsTextView = null;

      // Clearing the target makes the guard above catch any repeat call, and this unbinder no
      // longer refers to the fragment.
      this.target = null;
    }
  }
}
