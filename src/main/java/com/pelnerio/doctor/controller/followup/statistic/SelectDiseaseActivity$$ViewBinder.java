/*
 * Butter Knife binder for SelectDiseaseActivity. bind looks up the toolbar and diseases_layout
 * views in the source and stores them in mToolbar and mDiseaLyout. The returned unbinder later
 * clears both fields and its own target reference.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SelectDiseaseActivity$$ViewBinder<T extends SelectDiseaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails if the id is missing and names the field in its message, so a layout
    // without these ids breaks binding at once.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.diseases_layout, "field 'mDiseaLyout'");
    target.mDiseaLyout = finder.castView(view, R.id.diseases_layout, "field 'mDiseaLyout'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SelectDiseaseActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      target.mToolbar = null;
      target.mDiseaLyout = null;
      this.target = null;
    }
  }
}
