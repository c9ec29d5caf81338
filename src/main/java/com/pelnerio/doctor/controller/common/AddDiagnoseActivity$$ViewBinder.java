/*
 * ButterKnife view binder for AddDiagnoseActivity. It looks up the required toolbar and scroll
 * view by id and assigns them to the activity's fields. It also wires the submit button to
 * onSubmitClick. A missing view makes the finder fail, naming the field or method.
 */
package com.pelnerio.doctor.controller.common;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnerio.doctor.R;

public class AddDiagnoseActivity$$ViewBinder<T extends AddDiagnoseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.nested_scroll_view, "field 'mNestedScrollView'");
    // The submit view is only used to attach the listener, so it gets no field.
    view = finder.findRequiredView(source, R.id.submit_buttom, "method 'onSubmitClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot send the request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSubmitClick(p0);
      }
    });
  }

  /**
   * Unbinding clears only the two view fields; the click listener stays attached to the button.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mNestedScrollView = null;
  }
}
