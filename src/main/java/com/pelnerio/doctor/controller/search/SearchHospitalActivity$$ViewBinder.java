/*
 * Wires the hospital search activity's toolbar, keyword field, result list, add-hospital button
 * and progress bar to views found by id in the source, and routes button clicks to
 * onAddNewHospitalButtonClick. The returned unbinder holds the button view, so unbinding can
 * remove the click listener and null every bound field. Each unbinder works once; a second unbind
 * throws IllegalStateException.
 */
package com.pelnerio.doctor.controller.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ClearEditText;

public class SearchHospitalActivity$$ViewBinder<T extends SearchHospitalActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = ((Toolbar)finder.castView(
      (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
    target.keyword = ((ClearEditText)finder.castView(
      (View)finder.findRequiredView(source, R.id.keyword_textview, "field 'keyword'"), R.id.keyword_textview, "field 'keyword'"));
    target.searchResult = ((RecyclerView)finder.castView(
      (View)finder.findRequiredView(source, R.id.search_result_recyclerview, "field 'searchResult'"), R.id.search_result_recyclerview, "field 'searchResult'"));
    // One lookup serves both the field and the click binding, which is why its description names
    // both.
    View view = (View)finder.findRequiredView(source, R.id.add_new_hospital_button, "field 'addNewHospital' and method 'onAddNewHospitalButtonClick'");
    target.addNewHospital = ((Button)finder.castView(view, R.id.add_new_hospital_button, "field 'addNewHospital'"));
    // Kept on the unbinder, not only on the activity, so unbind can still detach the listener
    // after the addNewHospital field is nulled.
    unbinder.buttonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers only one department load.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onAddNewHospitalButtonClick();
      }
    });
    target.mProgressBar = ((ProgressBar)finder.castView(
      (View)finder.findRequiredView(source, R.id.loading_progress_bar, "field 'mProgressBar'"), R.id.loading_progress_bar, "field 'mProgressBar'"));
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target)
  {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends SearchHospitalActivity>
    implements Unbinder
  {
    View buttonView;
    private T target;

    protected ActivityUnbinder(T target)
    {
      this.target = target;
    }

    public void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared so the activity no longer holds its views after unbinding.
      this.target.toolbar = null;
      this.target.keyword = null;
      this.target.searchResult = null;
      this.target.addNewHospital = null;
      this.buttonView.setOnClickListener(null);
      this.buttonView = null;
      this.target.mProgressBar = null;
      this.target = null;
    }
  }
}
