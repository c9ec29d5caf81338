/*
 * Binds the views of one treatment row onto a TreatmentItemHolder. The holder's constructor calls
 * ButterKnife.bind with its inflated item view as source. The adapter's bindHolder writes text,
 * visibility and click listeners into these fields, so a holder must be bound before it is shown.
 * The returned unbinder nulls all five fields and then drops the holder.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

/**
 * Fills the five row views of a treatment item: time, way, project, source and delete icon. Each
 * uses its own id. Every lookup goes through finder.findRequiredView twice: first against source, then with the
 * cast type. The field name string is passed along with each id.
 */
public class CurrentTreatmentListActivity$TreatmentAdapter$TreatmentItemHolder$$ViewBinder<T extends CurrentTreatmentListActivity.TreatmentAdapter.TreatmentItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built first and returned unchanged after the lookups, which fill the
    // holder's fields in declaration order.
    ButterKnifeViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView runs against source, and its result is looked up again with the same id and
    // description before the cast to TextView.
    target.treatmentTime = ((TextView) finder.findRequiredView(
        (View) finder.findRequiredView(source, R.id.treatment_time_text_view, "field 'treatmentTime'"),
        R.id.treatment_time_text_view, "field 'treatmentTime'"));
    target.treatmentWay = ((TextView) finder.findRequiredView(
        (View) finder.findRequiredView(source, R.id.treatment_way_text_view, "field 'treatmentWay'"),
        R.id.treatment_way_text_view, "field 'treatmentWay'"));
    target.treatmentProject = ((TextView) finder.findRequiredView(
        (View) finder.findRequiredView(source, R.id.treatment_project_text_view, "field 'treatmentProject'"),
        R.id.treatment_project_text_view, "field 'treatmentProject'"));
    target.source = ((TextView) finder.findRequiredView(
        (View) finder.findRequiredView(source, R.id.source_text_view, "field 'source'"),
        R.id.source_text_view, "field 'source'"));
    // The delete icon is the only field that is not a TextView. Its visibility and click handler
    // depend on the record's creator and are set per row in bindHolder.
    target.delete = ((ImageView) finder.findRequiredView(
        (View) finder.findRequiredView(source, R.id.delete_image_view, "field 'delete'"),
        R.id.delete_image_view, "field 'delete'"));
    return unbinder;
  }

  protected ButterKnifeViewHolderUnbinder<T> createUnbinder(T target) {
    return new ButterKnifeViewHolderUnbinder<T>(target);
  }

  protected static class ButterKnifeViewHolderUnbinder<T extends CurrentTreatmentListActivity.TreatmentAdapter.TreatmentItemHolder> implements Unbinder {
    private T target;

    protected ButterKnifeViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Throws on a repeated call, because target is cleared at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.treatmentTime = null;
      target.treatmentWay = null;
      target.treatmentProject = null;
      target.source = null;
      target.delete = null;
      // After this, the unbinder no longer references the holder or its item view.
      target = null;
    }
  }
}
