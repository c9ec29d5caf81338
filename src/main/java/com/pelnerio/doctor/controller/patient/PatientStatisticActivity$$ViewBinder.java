/*
 * Wires the six view fields of PatientStatisticActivity to views looked up by id, and returns an
 * unbinder that later sets them back to null. bind looks up each view as required through the
 * Finder, casts it to the field's type and assigns it. The quoted field name is what the Finder
 * reports if a lookup or cast fails. The unbinder keeps the target only until unbind clears the
 * fields and drops it, so unbind can run once.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientStatisticActivity$$ViewBinder<T extends PatientStatisticActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup, through an overridable factory, so a subclass
    // binder can supply its own unbinder type.
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.patient_number_view, "field 'patientNumberView'");
    target.patientNumberView = finder.castView(view, R.id.patient_number_view, "field 'patientNumberView'");
    view = finder.findRequiredView(source, R.id.load_error_layout, "field 'loadErrorTips'");
    target.loadErrorTips = finder.castView(view, R.id.load_error_layout, "field 'loadErrorTips'");
    view = finder.findRequiredView(source, R.id.demo_tips_text_view, "field 'demoTips'");
    target.demoTips = finder.castView(view, R.id.demo_tips_text_view, "field 'demoTips'");
    view = finder.findRequiredView(source, R.id.patient_statistic_tab_layout, "field 'statisticTabLayout'");
    target.statisticTabLayout = finder.castView(view, R.id.patient_statistic_tab_layout, "field 'statisticTabLayout'");
    view = finder.findRequiredView(source, R.id.patient_statistic_view_pager, "field 'statisticViewPager'");
    target.statisticViewPager = finder.castView(view, R.id.patient_statistic_view_pager, "field 'statisticViewPager'");
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends PatientStatisticActivity> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second call finds target already null and throws instead of passing silently, so each
      // unbinder clears its bindings exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.toolbar = null;
      target.patientNumberView = null;
      target.loadErrorTips = null;
      target.demoTips = null;
      target.statisticTabLayout = null;
      target.statisticViewPager = null;
      target = null;
    }
  }
}
