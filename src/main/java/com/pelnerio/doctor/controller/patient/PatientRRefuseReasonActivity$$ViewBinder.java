/*
 * Attaches the refuse-reason screen's views to its fields and detaches them. bind looks up eleven
 * required views by resource id: four choice buttons, four marker buttons, the note field, and the
 * cancel and confirm buttons. It casts each view to its field's type and stores it on the
 * activity. The returned unbinder keeps the activity until unbind sets all eleven fields to null
 * and then drops its reference. After that, a second unbind throws IllegalStateException.
 */
package com.pelnerio.doctor.controller.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientRRefuseReasonActivity$$ViewBinder<T extends PatientRRefuseReasonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups start.
    RefuseReasonUnbinder<T> unbinder = createUnbinder(target);
    target.selectcheckbox1 = finder.castView(finder.findRequiredView(source, R.id.select_check_box1, "field 'selectcheckbox1'"), R.id.select_check_box1, "field 'selectcheckbox1'");
    target.selectcheckbox2 = finder.castView(finder.findRequiredView(source, R.id.select_check_box2, "field 'selectcheckbox2'"), R.id.select_check_box2, "field 'selectcheckbox2'");
    target.selectcheckbox3 = finder.castView(finder.findRequiredView(source, R.id.select_check_box3, "field 'selectcheckbox3'"), R.id.select_check_box3, "field 'selectcheckbox3'");
    target.selectcheckbox4 = finder.castView(finder.findRequiredView(source, R.id.select_check_box4, "field 'selectcheckbox4'"), R.id.select_check_box4, "field 'selectcheckbox4'");
    // The note field is found under remind_note_text_view, so the field's name and the id's name
    // differ.
    target.editTextView = finder.castView(finder.findRequiredView(source, R.id.remind_note_text_view, "field 'editTextView'"), R.id.remind_note_text_view, "field 'editTextView'");
    target.select_view1 = finder.castView(finder.findRequiredView(source, R.id.select_view1, "field 'select_view1'"), R.id.select_view1, "field 'select_view1'");
    target.select_view2 = finder.castView(finder.findRequiredView(source, R.id.select_view2, "field 'select_view2'"), R.id.select_view2, "field 'select_view2'");
    target.select_view3 = finder.castView(finder.findRequiredView(source, R.id.select_view3, "field 'select_view3'"), R.id.select_view3, "field 'select_view3'");
    target.select_view4 = finder.castView(finder.findRequiredView(source, R.id.select_view4, "field 'select_view4'"), R.id.select_view4, "field 'select_view4'");
    // The cancel and confirm fields come from cancel_refuse_button and sure_refuse_button. A
    // layout change to either id must be matched here and in the activity's @BindView annotations.
    target.cancelButton = finder.castView(finder.findRequiredView(source, R.id.cancel_refuse_button, "field 'cancelButton'"), R.id.cancel_refuse_button, "field 'cancelButton'");
    target.refuseButton = finder.castView(finder.findRequiredView(source, R.id.sure_refuse_button, "field 'refuseButton'"), R.id.sure_refuse_button, "field 'refuseButton'");
    return unbinder;
  }

  protected RefuseReasonUnbinder<T> createUnbinder(T target) {
    return new RefuseReasonUnbinder<>(target);
  }

  protected static class RefuseReasonUnbinder<T extends PatientRRefuseReasonActivity> implements Unbinder {
    private T target;

    protected RefuseReasonUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.selectcheckbox1 = null;
      target.selectcheckbox2 = null;
      target.selectcheckbox3 = null;
      target.selectcheckbox4 = null;
      target.editTextView = null;
      target.select_view1 = null;
      target.select_view2 = null;
      target.select_view3 = null;
      target.select_view4 = null;
      target.cancelButton = null;
      target.refuseButton = null;
      // Dropping the target last lets the check above detect a repeated unbind.
      target = null;
    }
  }
}
