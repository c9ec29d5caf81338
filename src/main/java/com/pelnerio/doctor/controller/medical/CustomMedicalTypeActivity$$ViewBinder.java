/*
 * Looks up the toolbar and the custom medical type text field in a CustomMedicalTypeActivity's
 * view tree, stores them in its fields, and returns an Unbinder that clears them again.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class CustomMedicalTypeActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.medical.CustomMedicalTypeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field description only feeds the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.custom_medical_type_edittext, "field 'customMedicalType'");
    target.customMedicalType = finder.castView(view, R.id.custom_medical_type_edittext, "field 'customMedicalType'");
    // The returned Unbinder keeps a reference to target, so calling it later nulls the same fields
    // that were just set.
    return () -> unbind(target);
  }

  public void unbind(T target) {
    target.toolbar = null;
    target.customMedicalType = null;
  }
}
