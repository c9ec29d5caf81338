/*
 * Fills the toolbar and selectPatientList fields of a ConfirmSelectedPatientActivity from source
 * and returns an unbinder that nulls both again. findRequiredView throws if either id is absent,
 * naming the field from the quoted text, and castView converts the view to the field type.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ConfirmSelectedPatientActivity$$ViewBinder<T extends ConfirmSelectedPatientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.select_patient_list, "field 'selectPatientList'");
    target.selectPatientList = finder.castView(view, R.id.select_patient_list, "field 'selectPatientList'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends ConfirmSelectedPatientActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // unbind clears the target after nulling the fields, so it works only once; a second call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.selectPatientList = null;

      this.target = null;
    }
  }
}
