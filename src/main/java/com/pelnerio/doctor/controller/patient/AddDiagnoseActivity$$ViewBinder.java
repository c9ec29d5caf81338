/*
 * Wires AddDiagnoseActivity's views for ButterKnife: bind looks up the toolbar, the nested scroll
 * view and the submit button in the source, stores the first two on the activity and sends submit
 * clicks to onSubmitClick. The returned ViewHolder keeps the button so unbind can detach its
 * listener and clear the activity's view fields.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AddDiagnoseActivity$$ViewBinder<T extends AddDiagnoseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder exists before any lookup so that each view given a listener can be recorded on it
    // as soon as it is bound.
    ViewHolder<T> viewHolder = createHolder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.nested_scroll_view, "field 'mNestedScrollView'");
    view = (View) finder.findRequiredView(source, R.id.submit_buttom, "method 'onSubmitClick'");
    viewHolder.submitButton = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSubmitClick(view);
      }
    });
    return viewHolder;
  }

  protected ViewHolder<T> createHolder(T target) {
    return new ViewHolder<T>(target);
  }

  protected static class ViewHolder<T extends AddDiagnoseActivity> implements Unbinder {
    private T target;

    View submitButton;

    protected ViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Unbind works once, because target is set in the constructor and nulled at the end; a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      submitButton.setOnClickListener(null);
      submitButton = null;
      target.mToolbar = null;
      target.mNestedScrollView = null;
      target = null;
    }
  }
}
