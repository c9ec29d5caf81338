/*
 * Connects a PatientGroupActivity to its layout. Five required views are looked up and cast into
 * the activity's fields, and the create-group view gets a debounced click listener that calls
 * onCreateGroupClick. That view is stored only on the returned PatientGroupActivityBinding, which
 * unbind uses to remove the listener before nulling the fields. A missing id stops binding with an
 * exception that names the field or method.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupActivity$$ViewBinder<T extends PatientGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The binding is created before the lookups so the click view can be recorded on it for
    // unbind.
    PatientGroupActivity$$ViewBinder.PatientGroupActivityBinding<T> viewBinding = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"), R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.customGroupListRecyclerView = finder.castView(finder.findRequiredView(source, R.id.custom_group_recycler_view, "field 'customGroupListRecyclerView'"), R.id.custom_group_recycler_view, "field 'customGroupListRecyclerView'");
    target.diagnosisListRecyclerView = finder.castView(finder.findRequiredView(source, R.id.disease_recycler_view, "field 'diagnosisListRecyclerView'"), R.id.disease_recycler_view, "field 'diagnosisListRecyclerView'");
    target.diagnosisTips = finder.castView(finder.findRequiredView(source, R.id.diagnosis_tips, "field 'diagnosisTips'"), R.id.diagnosis_tips, "field 'diagnosisTips'");
    viewBinding.createGroupButton = finder.findRequiredView(source, R.id.create_group_view, "method 'onCreateGroupClick'");
    viewBinding.createGroupButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is not forwarded because onCreateGroupClick takes no argument.
        target.onCreateGroupClick();
      }
    });
    return viewBinding;
  }

  protected PatientGroupActivity$$ViewBinder.PatientGroupActivityBinding<T> createUnbinder(T target) {
    return new PatientGroupActivity$$ViewBinder.PatientGroupActivityBinding<>(target);
  }

  protected static class PatientGroupActivityBinding<T extends PatientGroupActivity> implements Unbinder {
    private T target;

    View createGroupButton;

    protected PatientGroupActivityBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind throws because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The listener is removed first so the view no longer references the activity through the
      // anonymous listener.
      createGroupButton.setOnClickListener(null);
      createGroupButton = null;
      target.toolbar = null;
      target.refreshLayout = null;
      target.customGroupListRecyclerView = null;
      target.diagnosisListRecyclerView = null;
      target.diagnosisTips = null;
      target = null;
    }
  }
}
