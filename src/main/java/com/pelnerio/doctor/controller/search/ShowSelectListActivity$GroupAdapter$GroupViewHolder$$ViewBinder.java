/*
 * Binds the two text views of one group row, the group name and its patient count, into a
 * GroupViewHolder by required id lookup and cast. It returns an unbinder that clears both fields
 * and its own reference to the holder.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ShowSelectListActivity$GroupAdapter$GroupViewHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.search.ShowSelectListActivity.GroupAdapter.GroupViewHolder> implements ViewBinder<T> {

  public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> holderUnbinder = createUnbinder(target);
    // The row layout passed as source must contain both ids, or binding fails.
    target.groupNameView = finder.castView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'groupNameView'"), R.id.name_text_view, "field 'groupNameView'");
    target.groupPatientNumView = finder.castView((View) finder.findRequiredView(source, R.id.patient_number_text_view, "field 'groupPatientNumView'"), R.id.patient_number_text_view, "field 'groupPatientNumView'");
    return holderUnbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder(target);
  }

  protected static class HolderUnbinder<T extends com.pelnerio.doctor.controller.search.ShowSelectListActivity.GroupAdapter.GroupViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.groupNameView = null;
      target.groupPatientNumView = null;
      target = null;
    }
  }
}
