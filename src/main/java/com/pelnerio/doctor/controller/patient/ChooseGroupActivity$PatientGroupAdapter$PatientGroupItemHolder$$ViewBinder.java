/*
 * Binds the three views of one group row (name, patient count and checkbox) onto a
 * PatientGroupItemHolder, searching inside the row's item view passed as source. Every view is
 * required, and a missing id or wrong type makes bind throw. The Unbinder holds no views and only
 * forgets the holder.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ChooseGroupActivity$PatientGroupAdapter$PatientGroupItemHolder$$ViewBinder<T extends ChooseGroupActivity.PatientGroupAdapter.PatientGroupItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PatientGroupItemHolderBinding<T> binding = createBinding(target);
    // source is the inflated item view, so ids are looked up within that row rather than across
    // the whole activity.
    target.groupName = finder.castView((View)(finder.findRequiredView(source, R.id.name_text_view, "field 'groupName'")), R.id.name_text_view, "field 'groupName'");
    target.patientNumber = finder.castView((View)(finder.findRequiredView(source, R.id.patient_number_text_view, "field 'patientNumber'")), R.id.patient_number_text_view, "field 'patientNumber'");
    target.selectCheckBox = finder.castView((View)(finder.findRequiredView(source, R.id.select_group_check_box, "field 'selectCheckBox'")), R.id.select_group_check_box, "field 'selectCheckBox'");
    return binding;
  }

  protected PatientGroupItemHolderBinding<T> createBinding(T target) {
    return new PatientGroupItemHolderBinding<>(target);
  }

  protected static class PatientGroupItemHolderBinding<T extends ChooseGroupActivity.PatientGroupAdapter.PatientGroupItemHolder> implements Unbinder {
    private T target;

    protected PatientGroupItemHolderBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // There is nothing else to release, since no listeners were attached here.
      target = null;
    }

  }
}
