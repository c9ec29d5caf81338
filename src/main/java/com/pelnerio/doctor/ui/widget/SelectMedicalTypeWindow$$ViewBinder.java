/*
 * Butter Knife binding for SelectMedicalTypeWindow. bind finds the confirm text, three
 * NumberPickers and the cancel text in the inflated layout, stores them in the window's
 * package-visible fields, and wires the two clicks to setSelectContent and onCancelClick. The
 * holder it returns clears those fields again on unbind.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class SelectMedicalTypeWindow$$ViewBinder<T extends SelectMedicalTypeWindow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    MedicalTypeViewHolder<T> Unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.sure_textview, "field 'sure' and method 'setSelectContent'");
    target.sure = finder.castView(view, R.id.sure_textview, "field 'sure'");
    Unbinder.sureView = view;
    // The debouncing listener ignores a repeat tap that comes in quick succession, so one
    // confirmation reaches the window once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setSelectContent();
      }
    });
    target.mainType = finder.castView(
        finder.findRequiredView(source, R.id.select_main_type_picker, "field 'mainType'"), R.id.select_main_type_picker, "field 'mainType'");
    target.outpatientSubType = finder.castView(
        finder.findRequiredView(source, R.id.select_subtype_picker1, "field 'outpatientSubType'"), R.id.select_subtype_picker1, "field 'outpatientSubType'");
    target.hospitalSubType = finder.castView(
        finder.findRequiredView(source, R.id.select_subtype_picker2, "field 'hospitalSubType'"), R.id.select_subtype_picker2, "field 'hospitalSubType'");
    view = finder.findRequiredView(source, R.id.cancel_textview, "method 'onCancelClick'");
    Unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });

    return Unbinder;
  }

  protected MedicalTypeViewHolder<T> createUnbinder(T target) {
    return new MedicalTypeViewHolder<T>(target);
  }

  /**
   * Keeps the target and the two clickable views; unbind nulls each field that bind set and then
   * drops the target.
   */
  protected static class MedicalTypeViewHolder<T extends SelectMedicalTypeWindow> implements Unbinder {
    private T target;

    View sureView;

    View cancelView;

    protected MedicalTypeViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.sure = null;
      target.mainType = null;
      target.outpatientSubType = null;
      target.hospitalSubType = null;
      target = null;
    }
  }
}
