/*
 * Binds the edit-treatment screen's views to the activity's fields and connects taps on the time
 * and way text views to the activity's picker methods. bind looks up each required view from the
 * source by id and casts it into the target field. It returns an unbinder that keeps the two
 * tappable views. Calling unbind later removes both listeners and nulls all four fields, and a
 * second unbind call throws because the first one nulls the target reference.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class EditCurrentTreatmentActivity$$ViewBinder<T extends EditCurrentTreatmentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the views that get click listeners can be stored on it as
    // they are bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.treatment_time_text_view, "field 'treatmentTime' and method 'showSelectTime'");
    target.treatmentTime = finder.castView(view, R.id.treatment_time_text_view, "field 'treatmentTime'");
    // Kept so unbind can remove this listener; the same view object is also stored in the target's
    // treatmentTime field.
    unbinder.timeView = view;
    // The debounced listener forwards a tap to showSelectTime and drops rapid repeat taps instead
    // of delivering each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSelectTime();
      }
    });
    view = finder.findRequiredView(source, R.id.treatment_way_text_view, "field 'treatmentWay' and method 'showTherapyPlanList'");
    target.treatmentWay = finder.castView(view, R.id.treatment_way_text_view, "field 'treatmentWay'");
    unbinder.wayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view along so the activity can hand it to the list picker dialog.
        target.showTherapyPlanList(v);
      }
    });
    view = finder.findRequiredView(source, R.id.treatment_project_edit_text, "field 'treatmentProject'");
    target.treatmentProject = finder.castView(view, R.id.treatment_project_edit_text, "field 'treatmentProject'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can supply its own ViewUnbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends EditCurrentTreatmentActivity> implements Unbinder {
    private T target;

    View timeView;
    View wayView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A null target marks an instance that was already unbound, so a second call fails at once
      // instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      timeView.setOnClickListener(null);
      timeView = null;
      wayView.setOnClickListener(null);
      wayView = null;
      target.toolbar = null;
      target.treatmentTime = null;
      target.treatmentWay = null;
      target.treatmentProject = null;
      target = null;
    }
  }
}
