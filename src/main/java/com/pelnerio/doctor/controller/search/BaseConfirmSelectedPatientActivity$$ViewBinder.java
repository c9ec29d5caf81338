/*
 * Binds the toolbar and patient RecyclerView of a BaseConfirmSelectedPatientActivity by resource
 * id. bind looks each view up in source, casts it to the field's type and assigns it, then returns
 * an unbinder created through the overridable createUnbinder.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class BaseConfirmSelectedPatientActivity$$ViewBinder<T extends BaseConfirmSelectedPatientActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error naming the field if the id is absent; castView fails if
    // the view has another type.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.selectPatientList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.select_patient_list, "field 'selectPatientList'"), R.id.select_patient_list, "field 'selectPatientList'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the activity but unbind clears nothing, so the bound fields keep their view references
   * after unbinding.
   */
  protected static class ActivityUnbinder<T extends BaseConfirmSelectedPatientActivity> implements Unbinder {
    private T activity;

    protected ActivityUnbinder(T target) {
      this.activity = target;
    }

    @Override
    public void unbind() {
    }
  }
}
