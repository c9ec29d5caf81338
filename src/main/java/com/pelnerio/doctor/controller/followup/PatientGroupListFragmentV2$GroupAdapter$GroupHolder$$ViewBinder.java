/*
 * Binds the four views of one group row for ButterKnife: bind finds each required id in source,
 * casts it to the holder field's type and assigns it, then returns an Unbinder that tracks only
 * the holder. Every id here must exist in the group row layout, or findRequiredView fails, and
 * each view must match its field type, or castView fails, for example open_flag_check_box must be
 * a CheckBox.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupListFragmentV2$GroupAdapter$GroupHolder$$ViewBinder<T extends PatientGroupListFragmentV2.GroupAdapter.GroupHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    GroupHolderBinding<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.total_group_number_text_view, "field 'totalGroupNumberTextView'");
    target.totalGroupNumberTextView = finder.castView(view, R.id.total_group_number_text_view, "field 'totalGroupNumberTextView'");
    view = finder.findRequiredView(source, R.id.open_flag_check_box, "field 'openFlagCheckBox'");
    target.openFlagCheckBox = finder.castView(view, R.id.open_flag_check_box, "field 'openFlagCheckBox'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.patient_number_text_view, "field 'patientNumberTextView'");
    target.patientNumberTextView = finder.castView(view, R.id.patient_number_text_view, "field 'patientNumberTextView'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply a different binding object.
   */
  protected GroupHolderBinding<T> createUnbinder(T target) {
    return new GroupHolderBinding<T>(target);
  }

  protected static class GroupHolderBinding<T extends PatientGroupListFragmentV2.GroupAdapter.GroupHolder> implements Unbinder {
    private T target;

    protected GroupHolderBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Calling unbind twice throws IllegalStateException; the first call only drops the holder
      // reference and leaves the bound fields set.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
    }
  }
}
