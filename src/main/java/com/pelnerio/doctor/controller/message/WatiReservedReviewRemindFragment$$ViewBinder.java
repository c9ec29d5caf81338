/*
 * Looks up each of the fragment's thirteen bound views in the given source by resource id, casts
 * it to its field's type where needed, and stores it on the fragment. It then returns an unbinder
 * that clears those same fields. The unbinder is created before any lookup and holds the fragment
 * until unbind runs; unbind may run once, and a second call throws.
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

/**
 * The bound on T lets a subclass of the fragment reuse these bindings; the quoted field names are
 * only used to build failure messages.
 */
public class WatiReservedReviewRemindFragment$$ViewBinder<T extends WatiReservedReviewRemindFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the source has no view with this id, and castView fails when
        // the view is of another class; both failures name the field, so a changed layout breaks
        // at bind time.
        target.mRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        // Fields typed as plain View need no cast, so only the required lookup is done.
        target.show_header_line_view = finder.findRequiredView(source, R.id.show_header_line, "field 'show_header_line_view'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mEmptyView_2 = finder.findRequiredView(source, R.id.empty_view_2, "field 'mEmptyView_2'");
        target.mNoNetworkView = finder.findRequiredView(source, R.id.no_network_view, "field 'mNoNetworkView'");
        target.searchButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.search_button, "field 'searchButton'"), R.id.search_button, "field 'searchButton'");
        target.allSelectBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.all_select_check_box, "field 'allSelectBox'"), R.id.all_select_check_box, "field 'allSelectBox'");
        target.allCheckLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.all_check_layout, "field 'allCheckLayout'"), R.id.all_check_layout, "field 'allCheckLayout'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
        target.mTimeOutTopEmptyView = (View) finder.findRequiredView(source, R.id.time_out_top_empty_view, "field 'mTimeOutTopEmptyView'");
        target.mTimeOutshowAlertText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_out_show_alert_text, "field 'mTimeOutshowAlertText'"), R.id.time_out_show_alert_text, "field 'mTimeOutshowAlertText'");
        target.mTipsTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tips_text_view, "field 'mTipsTextView'"), R.id.tips_text_view, "field 'mTipsTextView'");
        return unbinder;
    }

    /**
     * Protected hook so a subclass binder can supply its own unbinder; bind returns whatever this
     * gives.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends WatiReservedReviewRemindFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

    @Override
    public void unbind() {
      // A null target means unbind already ran, so a repeated call is rejected rather than
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

      // Dropping the reference releases the fragment and makes any later unbind fail the check
      // above.
      this.target = null;
    }
  }
}
