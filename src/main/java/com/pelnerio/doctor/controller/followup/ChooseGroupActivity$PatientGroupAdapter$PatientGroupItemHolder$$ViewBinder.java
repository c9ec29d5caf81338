/*
 * Fills a group row holder's name label, patient-count label and selection check box from the row
 * view passed in as source. Each view is found with findRequiredView and cast to its field's type,
 * with the field name as the description, and unbind sets the same three fields back to null.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class ChooseGroupActivity$PatientGroupAdapter$PatientGroupItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.followup.ChooseGroupActivity.PatientGroupAdapter.PatientGroupItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'groupName'");
    target.groupName = finder.castView(view, R.id.name_text_view, "field 'groupName'");
    view = finder.findRequiredView(source, R.id.patient_number_text_view, "field 'patientNumber'");
    target.patientNumber = finder.castView(view, R.id.patient_number_text_view, "field 'patientNumber'");
    view = finder.findRequiredView(source, R.id.select_group_check_box, "field 'selectCheckBox'");
    target.selectCheckBox = finder.castView(view, R.id.select_group_check_box, "field 'selectCheckBox'");
  }

  /**
   * Clears only the three fields that bind sets; the holder's itemView is left untouched.
   */
  @Override public void unbind(T target) {
    target.groupName = null;
    target.patientNumber = null;
    target.selectCheckBox = null;
  }
}
