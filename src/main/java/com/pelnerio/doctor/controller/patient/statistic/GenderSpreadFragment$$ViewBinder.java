/*
 * Binds the pull-to-refresh layout, the pie chart and the three count labels (male, female,
 * unknown) of a GenderSpreadFragment by resource id. It returns an unbinder that clears them
 * again. bind creates the unbinder before assigning the fields and returns it after all five are
 * set.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class GenderSpreadFragment$$ViewBinder<T extends GenderSpreadFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    GenderSpreadFragmentUnbinder<T> unbinder = createUnbinder(target);
    target.refreshLayout = finder.findRequiredView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"), R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.pieChart = finder.findRequiredView(finder.findRequiredView(source, R.id.pie_chart_view, "field 'pieChart'"), R.id.pie_chart_view, "field 'pieChart'");
    target.maleNumText = finder.findRequiredView(finder.findRequiredView(source, R.id.text_male_num, "field 'maleNumText'"), R.id.text_male_num, "field 'maleNumText'");
    target.femaleNumText = finder.findRequiredView(finder.findRequiredView(source, R.id.text_female_num, "field 'femaleNumText'"), R.id.text_female_num, "field 'femaleNumText'");
    // The field name unknowGenderText and the id text_unknow_num are used exactly as spelled;
    // renaming either one means changing this binder too.
    target.unknowGenderText = finder.findRequiredView(finder.findRequiredView(source, R.id.text_unknow_num, "field 'unknowGenderText'"), R.id.text_unknow_num, "field 'unknowGenderText'");
    return unbinder;
  }

  protected GenderSpreadFragmentUnbinder<T> createUnbinder(T target) {
    return new GenderSpreadFragmentUnbinder<>(target);
  }

  protected static class GenderSpreadFragmentUnbinder<T extends GenderSpreadFragment> implements Unbinder {
    private T target;

    protected GenderSpreadFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Only the first unbind works: it nulls all five view fields and then target, so a repeated
      // call hits this check and throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.refreshLayout = null;
      target.pieChart = null;
      target.maleNumText = null;
      target.femaleNumText = null;
      target.unknowGenderText = null;
      target = null;
    }
  }
}
