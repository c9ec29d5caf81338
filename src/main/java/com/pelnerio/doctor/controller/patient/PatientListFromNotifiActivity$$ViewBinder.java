/*
 * Attaches the patient-list activity's views to its fields, and later detaches them. bind looks up
 * each required view by its resource id in the given source and stores it on the target, casting
 * it where the field's type needs that. It then returns an unbinder that keeps the target. unbind
 * sets the same five fields back to null and then drops the target, so calling unbind a second
 * time throws IllegalStateException.
 */
package com.pelnerio.doctor.controller.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientListFromNotifiActivity$$ViewBinder<T extends PatientListFromNotifiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built through the overridable factory before any view is looked up, so a
    // subclass of this binder can supply its own unbinder type.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mNoNetworkView = finder.findRequiredView(source, R.id.no_network_view, "field 'mNoNetworkView'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mPatientListRecyclerView = finder.castView(finder.findRequiredView(source, R.id.patient_list_recycler_view, "field 'mPatientListRecyclerView'"), R.id.patient_list_recycler_view, "field 'mPatientListRecyclerView'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends PatientListFromNotifiActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A null target means this unbinder has already run once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mEmptyView = null;
      target.mNoNetworkView = null;
      target.mToolbar = null;
      target.mSwipeRefreshLayout = null;
      target.mPatientListRecyclerView = null;
      target = null;
    }
  }
}
