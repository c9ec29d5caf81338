/*
 * Binds the web view, swipe-refresh layout and progress bar of a FollowupStatisticalFragment's
 * layout to its fields and undoes that binding. bind resolves each required id through the Finder,
 * casts the view and assigns it, then returns the StatisticalFragmentUnbinder that createUnbinder
 * made first; subclasses may override createUnbinder. unbind nulls those three fields and forgets
 * its target. A second call therefore finds the target null and throws IllegalStateException, so
 * each unbinder can clear the fields only once.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupStatisticalFragment$$ViewBinder<T extends FollowupStatisticalFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    StatisticalFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
    target.mSwipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
    return unbinder;
  }

  protected StatisticalFragmentUnbinder<T> createUnbinder(T target) {
    return new StatisticalFragmentUnbinder<>(target);
  }

  protected static class StatisticalFragmentUnbinder<T extends FollowupStatisticalFragment> implements Unbinder {
    private T target;

    protected StatisticalFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mWebView = null;
      target.mSwipeRefreshLayout = null;
      target.mProgressBar = null;

      target = null;
    }
  }
}
