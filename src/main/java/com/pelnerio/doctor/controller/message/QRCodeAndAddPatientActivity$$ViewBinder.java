/*
 * Binds the radio group and close icon of QRCodeAndAddPatientActivity by id and releases them on
 * unbind. The returned ViewUnbinder keeps the activity until unbind nulls both fields and its own
 * reference. After that, another unbind throws IllegalStateException.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class QRCodeAndAddPatientActivity$$ViewBinder<T extends QRCodeAndAddPatientActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails if the layout lacks this id, and the message names the field.
    view = finder.findRequiredView(source, R.id.qr_code_radio_group, "field 'myRadioGroup'");
    target.myRadioGroup = finder.castView(view, R.id.qr_code_radio_group, "field 'myRadioGroup'");
    view = finder.findRequiredView(source, R.id.close_view, "field 'closeView'");
    target.closeView = finder.castView(view, R.id.close_view, "field 'closeView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends QRCodeAndAddPatientActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.myRadioGroup = null;
      target.closeView = null;

      this.target = null;
    }
  }
}
