/*
 * Binds the swipe-refresh layout and the recycler view of a DiseaseTypeFragment by resource id,
 * and returns an unbinder that later clears those same two fields. bind creates the unbinder
 * first, fills the fields and then returns it.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class DiseaseTypeFragment$$ViewBinder<T extends DiseaseTypeFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    DiseaseTypeFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.swipeRefreshLayout = finder.findRequiredView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.diagnosisTypeRecyclerView = finder.findRequiredView(finder.findRequiredView(source, R.id.diagnosis_type_recycler_view, "field 'diagnosisTypeRecyclerView'"), R.id.diagnosis_type_recycler_view, "field 'diagnosisTypeRecyclerView'");
    return unbinder;
  }

  protected DiseaseTypeFragmentUnbinder<T> createUnbinder(T target) {
    return new DiseaseTypeFragmentUnbinder<>(target);
  }

  protected static class DiseaseTypeFragmentUnbinder<T extends DiseaseTypeFragment> implements Unbinder {
    private T target;

    protected DiseaseTypeFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind finds target already null and throws, so each unbinder can clear its
      // fields only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.swipeRefreshLayout = null;
      target.diagnosisTypeRecyclerView = null;
      target = null;
    }
  }
}
