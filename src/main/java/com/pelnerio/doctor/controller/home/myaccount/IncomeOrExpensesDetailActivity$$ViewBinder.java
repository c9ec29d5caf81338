/*
 * Binds the four views of IncomeOrExpensesDetailActivity for Butter Knife. bind creates the
 * unbinder first, then looks up each view by id in source, casts it to the field's type and stores
 * it on the target. It returns the unbinder so the caller can later clear those same fields. The
 * quoted field names are only descriptions passed to the finder for its error messages.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class IncomeOrExpensesDetailActivity$$ViewBinder<T extends IncomeOrExpensesDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.incomeOrExpensesDetail = finder.castView(finder.findRequiredView(source, R.id.content_recyclerview, "field 'incomeOrExpensesDetail'"), R.id.content_recyclerview, "field 'incomeOrExpensesDetail'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_swiperefreshlayout, "field 'refreshLayout'"), R.id.refresh_swiperefreshlayout, "field 'refreshLayout'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    return unbinder;
  }

  /**
   * bind obtains its unbinder only through this method, so overriding it changes what bind
   * returns.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends IncomeOrExpensesDetailActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.toolbar = null;
      target.incomeOrExpensesDetail = null;
      target.refreshLayout = null;
      target.progressBar = null;
      // The target reference is dropped too, so a second unbind call would throw a
      // NullPointerException.
      target = null;
    }
  }
}
