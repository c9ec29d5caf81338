/*
 * Binds the confirm screen's toolbar, patient list and send button to the activity's fields, and
 * wires the button's clicks to onSearchClick. Each view is looked up in the given source and must
 * be present. bind returns a ViewUnbinder that keeps the button, so that unbind can later detach
 * its listener and drop the references.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FinalConfirmActivity$$ViewBinder<T extends FinalConfirmActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FinalConfirmActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

    view = finder.findRequiredView(source, R.id.select_patient_list, "field 'selectPatientList'");
    target.selectPatientList = finder.castView(view, R.id.select_patient_list, "field 'selectPatientList'");

    // The description names both the field and the click method, so a missing view is reported for
    // both uses.
    view = finder.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onSearchClick'");
    target.searchButton = finder.castView(view, R.id.search_button, "field 'searchButton'");
    // The button is kept on the unbinder because it is the only view here that gets a listener,
    // and unbind must remove that listener.
    viewBinding.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchClick();
      }
    });
    return viewBinding;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends FinalConfirmActivity> implements Unbinder {
    private T target;

    View buttonView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The per-target cleanup runs while target is still set. Clearing target afterwards leaves
      // the unbinder holding no activity.
      this.unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      buttonView.setOnClickListener(null);
      this.buttonView = null;
    }
  }
}
