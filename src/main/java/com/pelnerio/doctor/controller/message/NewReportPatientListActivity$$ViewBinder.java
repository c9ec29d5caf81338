/*
 * Finds four required views of the patient list activity by resource id, casts each to its field's
 * type and assigns it to the target, then returns an unbinder that sets those same four fields
 * back to null. The bind method asks createUnbinder for that unbinder before any lookup is made.
 * Unbinding is one-shot: after the first unbind the unbinder no longer holds the activity, so a
 * second call throws.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class NewReportPatientListActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.message.NewReportPatientListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.pelnerio.doctor.controller.message.NewReportPatientListActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If source has no view with this id, findRequiredView fails and bind stops without returning
    // an unbinder, though the fields assigned before it stay set. The quoted field name is there
    // only to identify the field in that failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.patient_list_recycler_view, "field 'mPatientListRecyclerView'");
    target.mPatientListRecyclerView = finder.castView(view, R.id.patient_list_recycler_view, "field 'mPatientListRecyclerView'");
    view = finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'");
    target.durianLoading = finder.castView(view, R.id.durian_loading_img, "field 'durianLoading'");
    return unbinder;
  }

  protected com.pelnerio.doctor.controller.message.NewReportPatientListActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends com.pelnerio.doctor.controller.message.NewReportPatientListActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The target reference is cleared as the last step of unbind, so this check is what rejects
      // a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mToolbar = null;
      target.mSwipeRefreshLayout = null;
      target.mPatientListRecyclerView = null;
      target.durianLoading = null;

      this.target = null;
    }
  }
}
