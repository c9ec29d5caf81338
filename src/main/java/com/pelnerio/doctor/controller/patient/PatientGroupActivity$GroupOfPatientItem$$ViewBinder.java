/*
 * Binds one group row: the name text and the check box are looked up by id and cast into the
 * GroupOfPatientItem fields, and unbind nulls both. The row has no click bindings, so the binding
 * keeps only the target, which also makes a second unbind throw.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupActivity$GroupOfPatientItem$$ViewBinder<T extends PatientGroupActivity.GroupOfPatientItem> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    PatientGroupActivity$GroupOfPatientItem$$ViewBinder.GroupItemBinding<T> viewBinding = createUnbinder(target);
    // source is the row view passed from the holder's constructor, so the ids are looked up within
    // that row only.
    target.groupName = finder.castView(finder.findRequiredView(source, R.id.group_name, "field 'groupName'"), R.id.group_name, "field 'groupName'");
    target.groupCheckBox = finder.castView(finder.findRequiredView(source, R.id.check_box, "field 'groupCheckBox'"), R.id.check_box, "field 'groupCheckBox'");
    return viewBinding;
  }

  protected PatientGroupActivity$GroupOfPatientItem$$ViewBinder.GroupItemBinding<T> createUnbinder(T target) {
    return new PatientGroupActivity$GroupOfPatientItem$$ViewBinder.GroupItemBinding<>(target);
  }

  protected static class GroupItemBinding<T extends PatientGroupActivity.GroupOfPatientItem> implements Unbinder {
    private T target;

    protected GroupItemBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.groupName = null;
      target.groupCheckBox = null;
      target = null;
    }
  }
}
