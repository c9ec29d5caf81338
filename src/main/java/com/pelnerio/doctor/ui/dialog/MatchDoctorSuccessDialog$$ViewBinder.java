/*
 * Wires the confirm button of a MatchDoctorSuccessDialog to onConfirmButtonClick through a
 * debouncing click listener. No fields are bound on the target, so the returned holder's unbind
 * only drops its own reference to the target.
 */
package com.pelnerio.doctor.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MatchDoctorSuccessDialog$$ViewBinder<T extends MatchDoctorSuccessDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewHolder<T> viewHolder = createUnbinder(target);
    View view;
    // The view must exist in source, or findRequiredView fails, naming this method binding.
    view = finder.findRequiredView(source, R.id.confirm_button, "method 'onConfirmButtonClick'");
    viewHolder.confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onConfirmButtonClick(view);
      }
    });
    return viewHolder;
  }

  protected ViewHolder<T> createUnbinder(T target) {
    return new ViewHolder<T>(target);
  }

  protected static class ViewHolder<T extends MatchDoctorSuccessDialog> implements Unbinder {
    private T target;

    View confirmButton;

    protected ViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
