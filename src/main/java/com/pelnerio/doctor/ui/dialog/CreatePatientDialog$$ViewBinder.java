/*
 * Binds a CreatePatientDialog to its layout. bind looks up each required view in source, stores
 * the two EditText fields on the target and wires the cancel and create buttons to the target's
 * handlers; the returned ViewHolder clears those fields in unbind.
 */
package com.pelnerio.doctor.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class CreatePatientDialog$$ViewBinder<T extends CreatePatientDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewHolder<T> viewHolder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming this description, when the id is absent, so the layout must
    // contain every bound id.
    view = finder.findRequiredView(source, R.id.add_patient_phone, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.add_patient_phone, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.add_patient_name, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.add_patient_name, "field 'patientName'");
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'onCancelClick'");
    // The button views are kept on the holder, since the target declares no fields for them.
    viewHolder.cancelButton = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.create_button, "method 'onCreateClick'");
    viewHolder.createButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCreateClick(view);
      }
    });
    return viewHolder;
  }

  protected ViewHolder<T> createUnbinder(T target) {
    return new ViewHolder<T>(target);
  }

  protected static class ViewHolder<T extends CreatePatientDialog> implements Unbinder {
    private T target;

    View cancelButton;

    View createButton;

    protected ViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Only the target's fields are cleared; the click listeners stay attached to the buttons.
      target.mobile = null;
      target.patientName = null;
      target = null;
    }
  }
}
