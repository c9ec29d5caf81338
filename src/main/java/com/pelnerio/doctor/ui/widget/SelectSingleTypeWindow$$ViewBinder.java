/*
 * Butter Knife binding for SelectSingleTypeWindow. bind finds the confirm text, the single
 * NumberPicker and the cancel text, fills the window's sure and mainType fields, and routes the
 * two clicks through debouncing listeners to setSelectContent and onCancelClick. unbind on the
 * returned holder nulls both fields.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class SelectSingleTypeWindow$$ViewBinder<T extends SelectSingleTypeWindow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SingleTypeViewHolder<T> Unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails if the id is absent from the inflated layout, naming the field or
    // method from the quoted text.
    view = finder.findRequiredView(source, R.id.sure_textview, "field 'sure' and method 'setSelectContent'");
    target.sure = finder.castView(view, R.id.sure_textview, "field 'sure'");
    Unbinder.sureView = view;
    // Debouncing ignores a repeat tap in quick succession, so one confirmation reaches the
    // listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setSelectContent();
      }
    });
    target.mainType = finder.castView(
        finder.findRequiredView(source, R.id.select_main_type_picker, "field 'mainType'"), R.id.select_main_type_picker, "field 'mainType'");
    view = finder.findRequiredView(source, R.id.cancel_textview, "method 'onCancelClick'");
    Unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });

    return Unbinder;
  }

  protected SingleTypeViewHolder<T> createUnbinder(T target) {
    return new SingleTypeViewHolder<T>(target);
  }

  protected static class SingleTypeViewHolder<T extends SelectSingleTypeWindow> implements Unbinder {
    private T target;

    View sureView;

    View cancelView;

    protected SingleTypeViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.sure = null;
      target.mainType = null;
      target = null;
    }
  }
}
