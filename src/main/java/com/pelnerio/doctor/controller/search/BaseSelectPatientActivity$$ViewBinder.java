/*
 * Fills the four view fields of a BaseSelectPatientActivity from the views found in source and
 * returns an unbinder that nulls them again. Each lookup uses findRequiredView, which throws when
 * the id is absent, and the quoted field name only labels that error. castView then converts the
 * found view to the field's declared type.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class BaseSelectPatientActivity$$ViewBinder<T extends BaseSelectPatientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    // mTopTipsView is declared as a plain View, so the found view is assigned without a castView
    // step.
    target.mTopTipsView = finder.findRequiredView(source, R.id.top_tips_view, "field 'mTopTipsView'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends BaseSelectPatientActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The target is cleared at the end, so a second unbind call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbar = null;
      target.mSwipeRefreshLayout = null;
      target.mListView = null;
      target.mTopTipsView = null;

      this.target = null;
    }
  }
}
