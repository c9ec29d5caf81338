/*
 * Fills the add-by-mobile fragment's four view fields from a root view and links the add button's
 * clicks to the fragment's addPatient. The button is looked up once and kept both in the field and
 * in the unbinder. On unbind, the unbinder removes the click listener and nulls the fields.
 * Because the listener is a DebouncingOnClickListener, rapid repeat taps are dropped before
 * addPatient runs.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AddPatientByMobileFragment$$ViewBinder<T extends AddPatientByMobileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddPatientByMobileFragmentUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.add_patient_phone, "field 'mMobileEditText'");
    target.mMobileEditText = (EditText) finder.castView(view, R.id.add_patient_phone, "field 'mMobileEditText'");
    view = finder.findRequiredView(source, R.id.add_patient_name, "field 'mNameEditText'");
    target.mNameEditText = (EditText) finder.castView(view, R.id.add_patient_name, "field 'mNameEditText'");
    view = finder.findRequiredView(source, R.id.error_tips_text_view, "field 'mErrorTipsTextView'");
    target.mErrorTipsTextView = (TextView) finder.castView(view, R.id.error_tips_text_view, "field 'mErrorTipsTextView'");
    // The description names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.add_patient_button, "field 'mAddButton' and method 'addPatient'");
    target.mAddButton = (Button) finder.castView(view, R.id.add_patient_button, "field 'mAddButton'");
    // Kept in the unbinder so unbind can still reach the button to detach its listener after the
    // target's fields are nulled.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addPatient(clickedView);
      }
    });
    return unbinder;
  }

  protected AddPatientByMobileFragmentUnbinder<T> createUnbinder(T target) {
    return new AddPatientByMobileFragmentUnbinder<T>(target);
  }

  protected static class AddPatientByMobileFragmentUnbinder<T extends AddPatientByMobileFragment> implements Unbinder {
    private T target;

    View view;

    protected AddPatientByMobileFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Throws on a second call, so there is only one unbind for each bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mMobileEditText = null;
      target.mNameEditText = null;
      target.mErrorTipsTextView = null;
      target.mAddButton = null;

      // Removing the listener drops the anonymous class's captured reference to the fragment.
      view.setOnClickListener(null);
      view = null;

      this.target = null;
    }
  }
}
