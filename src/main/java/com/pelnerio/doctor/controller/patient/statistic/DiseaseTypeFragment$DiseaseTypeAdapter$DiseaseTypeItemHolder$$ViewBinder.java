/*
 * Binds the five views of one disease-type list row onto a DiseaseTypeItemHolder: the name, count
 * and rate texts, the bar view and the space beside it. Each view is looked up by resource id in
 * the source view, and the returned unbinder clears the same fields again.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class DiseaseTypeFragment$DiseaseTypeAdapter$DiseaseTypeItemHolder$$ViewBinder<T extends DiseaseTypeFragment.DiseaseTypeAdapter.DiseaseTypeItemHolder> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    DiseaseTypeItemHolderUnbinder<T> unbinder = createUnbinder(target);
    target.name = finder.findRequiredView(finder.findRequiredView(source, R.id.disease_type_name, "field 'name'"), R.id.disease_type_name, "field 'name'");
    // progressBar and space are plain Views; the adapter draws the bar only by giving these two
    // views new layout params.
    target.progressBar = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.count = finder.findRequiredView(finder.findRequiredView(source, R.id.disease_type_count, "field 'count'"), R.id.disease_type_count, "field 'count'");
    target.rate = finder.findRequiredView(finder.findRequiredView(source, R.id.disease_type_rate, "field 'rate'"), R.id.disease_type_rate, "field 'rate'");
    target.space = finder.findRequiredView(source, R.id.space, "field 'space'");
    return unbinder;
  }

  protected DiseaseTypeItemHolderUnbinder<T> createUnbinder(T target) {
    return new DiseaseTypeItemHolderUnbinder<>(target);
  }

  protected static class DiseaseTypeItemHolderUnbinder<T extends DiseaseTypeFragment.DiseaseTypeAdapter.DiseaseTypeItemHolder> implements Unbinder {
    private T target;

    protected DiseaseTypeItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The first call nulls all five view fields and then target, so a repeated call hits this
      // check and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.name = null;
      target.progressBar = null;
      target.count = null;
      target.rate = null;
      target.space = null;
      target = null;
    }
  }
}
